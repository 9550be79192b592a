package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Stand-in for the B4A runtime's LayoutBuilder: loads a layout from the app's resources into an
 * activity, binds its views to the module's fields and events, and runs its designer script.
 */
public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by the activity's size against the designer's 320 x 480 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((width + height) / ((320 + 480) * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
		}
	}

	public static void loadLayout(String name, BA ba) throws Exception {
		Context context = ba.context;
		int first = ba.vg.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), ba.vg, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < ba.vg.getChildCount(); i++)
			bind(ba.vg.getChildAt(i), ba, views);
		width = ba.vg.getWidth();
		height = ba.vg.getHeight();
		Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}

	/**
	 * Gives the view the designer's default tag and sets the module's field "_name" to a wrapper of
	 * the field's type, or to a custom view class that is created on the view once its children
	 * are bound. Its events are wired when the module has the subs.
	 */
	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
		view.setTag("");
		Field field = null;
		for (Field f : ba.activity.getClass().getFields())
			if (f.getName().equals("_" + name))
				field = f;
		ViewWrapper<View> wrapper = new ConcreteViewWrapper();
		if (field != null && ViewWrapper.class.isAssignableFrom(field.getType()))
			wrapper = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
		wrapper.setObject(view);
		wrapper.innerInitialize(ba, name);
		if (view instanceof BALayout)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
		if (field != null && field.getType() == wrapper.getClass()) {
			field.set(ba.activity, wrapper);
		} else if (field != null) {
			Object custom = field.getType().getDeclaredConstructor().newInstance();
			field.getType().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, ba.activity, name);
			field.getType().getMethod("_designercreateview", Object.class, LabelWrapper.class, Object.class).invoke(custom, view, null, null);
			field.set(ba.activity, custom);
		}
		views.put(name, new ViewWrapperAndAnchor(wrapper));
	}
}
