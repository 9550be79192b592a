/*
 * Lays out the share screen: after scaling all views, it sets panel1 to a centered box covering 5%
 * to 95% of the width and 23% to 77% of the height. It then places listview1 and cat inside it
 * from panel1's own width and height, so panel1 must be positioned first.
 */
package com.GALLETIA.Dican.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_share {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height , float scale) {
 //scale all views before positioning them
LayoutBuilder.setScaleRate(0.3);
// Example with a 1000 by 2000 activity: panel1 is 900 by 1080 at top 460. listview1 gets left 90,
// width 720, top 162 and height 864, and cat gets left 270 and width 360. A missing key in views
// makes get return null and throws a NullPointerException.
LayoutBuilder.scaleAll(views);
 //panel1.Left=Activity.Width*0.05
views.get("panel1").vw.setLeft((int)((width*0.05)));
 //panel1.Width=Activity.Width*0.95-Activity.Width*0.05
views.get("panel1").vw.setWidth((int)((width*0.95)-(width*0.05)));
 //panel1.Top=Activity.Height*0.23
views.get("panel1").vw.setTop((int)((height*0.23)));
 //panel1.Height=Activity.Height*0.77-Activity.Height*0.23
views.get("panel1").vw.setHeight((int)((height*0.77)-(height*0.23)));
 //listview1.Left=panel1.Width*0.1
views.get("listview1").vw.setLeft((int)((views.get("panel1").vw.getWidth()*0.1)));
 //listview1.Width=panel1.Width*0.9-panel1.Width*0.1
views.get("listview1").vw.setWidth((int)((views.get("panel1").vw.getWidth()*0.9)-(views.get("panel1").vw.getWidth()*0.1)));
 //cat.Left=panel1.Width*0.3
views.get("cat").vw.setLeft((int)((views.get("panel1").vw.getWidth()*0.3)));
 //cat.Width=panel1.Width*0.7-panel1.Width*0.3
views.get("cat").vw.setWidth((int)((views.get("panel1").vw.getWidth()*0.7)-(views.get("panel1").vw.getWidth()*0.3)));
 //listview1.Top=panel1.Height*0.15
views.get("listview1").vw.setTop((int)((views.get("panel1").vw.getHeight()*0.15)));
 //listview1.Height=panel1.Height*0.95-panel1.Height*0.15
views.get("listview1").vw.setHeight((int)((views.get("panel1").vw.getHeight()*0.95)-(views.get("panel1").vw.getHeight()*0.15)));
}
}
