package com.GALLETIA.Dican;

import anywheresoftware.b4a.BA;

/**
 * Class module: a vertically scrolling list of row panels. The layout loader creates it for a view
 * whose field has this type and hands it that view as its base.
 */
public class customlistview {
private BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _top = 0;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The rows panel scrolls inside a ScrollView that fills the base.
 */
public String  _designercreateview(Object _b,anywheresoftware.b4a.objects.LabelWrapper _lbl,Object _props) throws Exception{
android.widget.ScrollView _sv = null;
_base.setObject((android.view.ViewGroup)(_b));
_sv = new android.widget.ScrollView(ba.context);
_panel.Initialize(ba,"");
_sv.addView((android.view.View)(_panel.getObject()));
_base.AddView(_sv,0,0,android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
return "";
}
/**
 * Appends the row below the last one, as wide as the list.
 */
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _height,Object _value) throws Exception{
_panel.AddView((android.view.View)(_pnl.getObject()),0,_top,_base.getWidth(),_height);
_top = (int) (_top+_height);
return "";
}
public String  _clear() throws Exception{
_panel.RemoveAllViews();
_top = 0;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _base;
}
}
