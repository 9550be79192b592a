/*
 * Scales all views, then stretches inf across 4% to 96% of the activity width and 15% to 30% of
 * its height; a 1000 by 2000 activity gives left 40, width 920, top 300, height 300.
 */
package com.GALLETIA.Dican.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_seting {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height , float scale) {
 //scale all views before positioning them
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
 //inf.Left=Activity.Width*0.04
views.get("inf").vw.setLeft((int)((width*0.04)));
 //inf.Width=Activity.Width*0.96-Activity.Width*0.04
views.get("inf").vw.setWidth((int)((width*0.96)-(width*0.04)));
 //inf.Top=Activity.Height*0.15
views.get("inf").vw.setTop((int)((height*0.15)));
 //inf.Height=Activity.Height*0.3-Activity.Height*0.15
views.get("inf").vw.setHeight((int)((height*0.3)-(height*0.15)));
}
}
