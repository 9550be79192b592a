package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's IME: the soft keyboard. */
public class IME {
	/** Only the keyboard's height changes would be raised under this name; none are used here. */
	public void Initialize(String eventName) {
	}

	public void HideKeyboard(BA ba) {
		((InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
	}
}
