/*
 * Gives the keywords that the app's modules call, each done with plain Android calls; Density
 * scales DipToCurrent.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Stand-in for the B4A runtime's Common: the language's keywords. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final File File = new File();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final KeyCodes KeyCodes = null;
	public static final android.view.Gravity Gravity = null;

	public static class Colors {
		public static final int Black = Color.BLACK;
		public static final int DarkGray = Color.DKGRAY;
		public static final int Transparent = Color.TRANSPARENT;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static void Log(String text) {
		BA.LogInfo(text);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** A percentage of the activity's width. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
			return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>() {}, BitmapFactory.decodeStream(in));
		}
	}

	/** Shows the message with its title and an OK button. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// Returns as soon as the dialog is shown, unlike B4A's Msgbox, which waits until the
		// dialog is dismissed; the button text is fixed to OK.
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null).create());
	}

	/** Starts the activity that the intent names. */
	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	/** The runtime's messages are handled by the main looper between subs; none wait here. */
	public static void DoEvents() {
	}

	/** Finishes the newest activity and ends the process. */
	public static void ExitApplication() {
		Activity activity = BA.lastActivity();
		if (activity != null)
			activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
