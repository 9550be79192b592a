/*
 * Lays out the search screen: after scaling all views, it places an input row and a find row near
 * the top, label1 below them, imageview1 at the bottom-left corner, and a menu box whose three
 * buttons stack to fill it. Screen-level views take their bounds from fractions of the activity
 * width and height. The buttons are sized from menu's width and height, so menu must be positioned
 * before the button lines run.
 */
package com.GALLETIA.Dican.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_search {
/**
 * Every named key must exist in views, or get returns null and the vw access throws a
 * NullPointerException. imageview1 starts 3% of the width left of the screen edge, so its left is
 * negative, and both its width and its height equal 20% of the width, which pins it to the bottom.
 * For example, width 1000 gives left -30, width 200, height 200 and top equal to height minus 200.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height , float scale) {
 //scale all views before positioning them
LayoutBuilder.setScaleRate(0.3);
// The scaled sizes are overwritten by the bounds set below. For the buttons, a height of 1280
// makes menu 332 high, and the buttons get tops 0, 119 and 222 with heights 119, 102 and 109.
// Because the int casts truncate, two pixels of the menu stay uncovered.
LayoutBuilder.scaleAll(views);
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
 //label1.Left=Activity.Width*0.35
views.get("label1").vw.setLeft((int)((width*0.35)));
 //label1.Width=Activity.Width*0.95-Activity.Width*0.35
views.get("label1").vw.setWidth((int)((width*0.95)-(width*0.35)));
 //label1.Top=Activity.Height*0.26
views.get("label1").vw.setTop((int)((height*0.26)));
 //label1.Height=Activity.Height*0.32-Activity.Height*0.26
views.get("label1").vw.setHeight((int)((height*0.32)-(height*0.26)));
 //imageview1.Left=0-Activity.Width*0.03
views.get("imageview1").vw.setLeft((int)((0.0-width*0.03)));
 //imageview1.Width=Activity.Width*0.17-(0-Activity.Width*0.03)
views.get("imageview1").vw.setWidth((int)((width*0.17)-(0.0-width*0.03)));
 //imageview1.Top=Activity.Height*1-Activity.Width*0.2
views.get("imageview1").vw.setTop((int)((height*1.0)-(width*0.2)));
 //imageview1.Height=Activity.Height*1-(Activity.Height*1-Activity.Width*0.2)
views.get("imageview1").vw.setHeight((int)((height*1.0)-(height*1.0-width*0.2)));
 //menu.Left=Activity.Width*0.04
views.get("menu").vw.setLeft((int)((width*0.04)));
 //menu.Width=Activity.Width*0.54-Activity.Width*0.04
views.get("menu").vw.setWidth((int)((width*0.54)-(width*0.04)));
 //menu.Top=Activity.Height*0.65
views.get("menu").vw.setTop((int)((height*0.65)));
 //menu.Height=Activity.Height*0.91-Activity.Height*0.65
views.get("menu").vw.setHeight((int)((height*0.91)-(height*0.65)));
 //button1.Top=menu.Height*0
views.get("button1").vw.setTop(0);
 //button1.Height=menu.Height*0.36-menu.Height*0
views.get("button1").vw.setHeight((int)((views.get("menu").vw.getHeight()*0.36)-0.0));
 //button2.Top=menu.Height*0.36
views.get("button2").vw.setTop((int)((views.get("menu").vw.getHeight()*0.36)));
 //button2.Height=menu.Height*0.67-menu.Height*0.36
views.get("button2").vw.setHeight((int)((views.get("menu").vw.getHeight()*0.67)-(views.get("menu").vw.getHeight()*0.36)));
 //button3.Top=menu.Height*0.67
views.get("button3").vw.setTop((int)((views.get("menu").vw.getHeight()*0.67)));
 //button3.Height=menu.Height-menu.Height*0.67
views.get("button3").vw.setHeight((int)((views.get("menu").vw.getHeight())-(views.get("menu").vw.getHeight()*0.67)));
 //button1.Left=menu.Width*0
views.get("button1").vw.setLeft(0);
 //button1.Width=menu.Width-menu.Width*0
views.get("button1").vw.setWidth((int)((views.get("menu").vw.getWidth())-0.0));
 //button2.Left=menu.Width*0
views.get("button2").vw.setLeft(0);
 //button2.Width=menu.Width-menu.Width*0
views.get("button2").vw.setWidth((int)((views.get("menu").vw.getWidth())-0.0));
 //button3.left=menu.Width*0
views.get("button3").vw.setLeft(0);
 //button3.Width=menu.Width-menu.Width*0
views.get("button3").vw.setWidth((int)((views.get("menu").vw.getWidth())-0.0));
}
}
