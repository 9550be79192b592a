package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.List;

/** Stand-in for the B4A runtime's ActivityWrapper: the activity's BALayout. */
public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	/** Raises "name_touch(action, x, y)" for touches that no view takes, when the sub exists. */
	public void reinitializeForShell(final BA ba, final String name) {
		setObject(ba.vg);
		this.ba = ba;
		if (ba.subExists(name + "_touch"))
			ba.vg.setOnTouchListener((v, e) -> {
				ba.raiseEvent(v, name + "_touch", e.getAction(), e.getX(), e.getY());
				return true;
			});
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba);
	}

	public IntentWrapper GetStartingIntent() {
		return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), ba.activity.getIntent());
	}

	public List GetAllViewsRecursive() {
		List all = new List();
		all.Initialize();
		addAll(getObject(), all);
		return all;
	}

	private static void addAll(ViewGroup parent, List all) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			all.Add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, all);
		}
	}
}
