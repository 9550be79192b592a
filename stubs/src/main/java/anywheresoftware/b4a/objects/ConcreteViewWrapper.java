package anywheresoftware.b4a.objects;

import android.view.View;

/** Stand-in for the B4A runtime's ConcreteViewWrapper: a wrapper of any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
