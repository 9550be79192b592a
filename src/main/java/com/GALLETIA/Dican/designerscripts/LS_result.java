/*
 * Positions the result screen's views as fractions of the activity size: edittext1 and find become
 * stacked full-width rows near the top, and panel1 becomes a large box below them. lst, cat and
 * more are then placed inside panel1 relative to panel1's own size. Panel1's bounds are set before
 * any child reads them back through getWidth and getHeight, so that order must be kept.
 */
package com.GALLETIA.Dican.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_result {
/**
 * Each named key must be in views; a missing one makes get return null, and the vw access then
 * throws a NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height , float scale) {
// Only the rate is set here, with no scaleAll call, so any bound not assigned below keeps the
// value the view arrives with, for example the top and height of cat. With a 1000 by 2000
// activity, panel1 is 900 by 1440 at top 520. lst is 810 wide at left 45, and more sits at top
// 1296 with height 144 and width 225.
LayoutBuilder.setScaleRate(0.3);
 //edittext1.Left=Activity.Width*0.05
views.get("edittext1").vw.setLeft((int)((width*0.05)));
 //edittext1.Width=Activity.Width*0.95-Activity.Width*0.05
views.get("edittext1").vw.setWidth((int)((width*0.95)-(width*0.05)));
 //find.Left=Activity.Width*0.05
views.get("find").vw.setLeft((int)((width*0.05)));
 //find.Width=Activity.Width*0.95-Activity.Width*0.05
views.get("find").vw.setWidth((int)((width*0.95)-(width*0.05)));
 //edittext1.Top=Activity.Height*0.02
views.get("edittext1").vw.setTop((int)((height*0.02)));
 //edittext1.Height=Activity.Height*0.14-Activity.Height*0.02
views.get("edittext1").vw.setHeight((int)((height*0.14)-(height*0.02)));
 //find.Top=Activity.Height*0.16
views.get("find").vw.setTop((int)((height*0.16)));
 //find.Height=Activity.Height*0.24-Activity.Height*0.16
views.get("find").vw.setHeight((int)((height*0.24)-(height*0.16)));
 //panel1.Left=Activity.Width*0.05
views.get("panel1").vw.setLeft((int)((width*0.05)));
 //panel1.Width=Activity.Width*0.95-Activity.Width*0.05
views.get("panel1").vw.setWidth((int)((width*0.95)-(width*0.05)));
 //panel1.Top=Activity.Height*0.26
views.get("panel1").vw.setTop((int)((height*0.26)));
 //panel1.Height=Activity.Height*0.98-Activity.Height*0.26
views.get("panel1").vw.setHeight((int)((height*0.98)-(height*0.26)));
 //lst.Left=panel1.Width*0.05
views.get("lst").vw.setLeft((int)((views.get("panel1").vw.getWidth()*0.05)));
 //lst.Width=panel1.Width*0.95-panel1.Width*0.05
views.get("lst").vw.setWidth((int)((views.get("panel1").vw.getWidth()*0.95)-(views.get("panel1").vw.getWidth()*0.05)));
 //cat.Left=panel1.Width*0.3
views.get("cat").vw.setLeft((int)((views.get("panel1").vw.getWidth()*0.3)));
 //cat.Width=panel1.Width*0.7-panel1.Width*0.3
views.get("cat").vw.setWidth((int)((views.get("panel1").vw.getWidth()*0.7)-(views.get("panel1").vw.getWidth()*0.3)));
 //lst.Top=panel1.Height*0.09
views.get("lst").vw.setTop((int)((views.get("panel1").vw.getHeight()*0.09)));
 //lst.Height=panel1.Height*0.9-panel1.Height*0.09
views.get("lst").vw.setHeight((int)((views.get("panel1").vw.getHeight()*0.9)-(views.get("panel1").vw.getHeight()*0.09)));
 //more.Left=panel1.Width*0
views.get("more").vw.setLeft(0);
 //more.Width=panel1.Width*0.25-panel1.Width*0
views.get("more").vw.setWidth((int)((views.get("panel1").vw.getWidth()*0.25)-0.0));
 //more.Top=panel1.Height*0.9
views.get("more").vw.setTop((int)((views.get("panel1").vw.getHeight()*0.9)));
 //more.Height=panel1.Height-panel1.Height*0.9
views.get("more").vw.setHeight((int)((views.get("panel1").vw.getHeight())-(views.get("panel1").vw.getHeight()*0.9)));
}
}
