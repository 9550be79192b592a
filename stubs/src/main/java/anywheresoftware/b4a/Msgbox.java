package anywheresoftware.b4a;

import android.app.Dialog;

/** Stand-in for the B4A runtime's Msgbox: holds the dialog that Common.Msgbox shows. */
public class Msgbox {
	public static boolean isDismissing;
	static Dialog visible;

	public static void show(Dialog dialog) {
		visible = dialog;
		dialog.show();
	}

	/** Dismisses the message box that is showing, as an activity pauses. */
	public static void dismiss(boolean closeAll) {
		if (visible == null)
			return;
		isDismissing = true;
		visible.dismiss();
		visible = null;
	}
}
