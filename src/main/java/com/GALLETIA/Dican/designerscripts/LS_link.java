/*
 * Lays out the link screen: it scales every view in the map, then places listview1 in a box
 * spanning 5% to 95% of the activity width and 10% to 90% of its height.
 */
package com.GALLETIA.Dican.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_link {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height , float scale) {
 //scale all views before positioning them
LayoutBuilder.setScaleRate(0.3);
// Scaling runs first so the bounds set below replace the scaled ones; a 1000 by 2000 activity
// gives left 50, width 900, top 200, height 1600.
LayoutBuilder.scaleAll(views);
 //listview1.Left=Activity.Width*0.05
views.get("listview1").vw.setLeft((int)((width*0.05)));
 //listview1.Width=Activity.Width*0.95-Activity.Width*0.05
views.get("listview1").vw.setWidth((int)((width*0.95)-(width*0.05)));
 //listview1.Top=Activity.Height*0.10
views.get("listview1").vw.setTop((int)((height*0.1)));
 //listview1.Height=Activity.Height*0.90-Activity.Height*0.10
views.get("listview1").vw.setHeight((int)((height*0.9)-(height*0.1)));
}
}
