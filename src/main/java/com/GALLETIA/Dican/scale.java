package com.GALLETIA.Dican;

import anywheresoftware.b4a.BA;

/**
 * Code module that places views by screen coordinates.
 */
public class scale {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets the view's left edge to _xl and its right edge to _xr.
 */
public static String  _setleftandright(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _xl,int _xr) throws Exception{
_v.setLeft(_xl);
_v.setWidth((int) (_xr-_xl));
return "";
}
}
