package com.GALLETIA.Dican;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app's activities as Android does, each time as a new process would. */
final class App {
	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void newProcess() throws Exception {
		main.isFirst = true;
		share.isFirst = true;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
	}

	static <T extends Activity> T start(Class<T> activity, Intent intent) throws Exception {
		newProcess();
		T a = Robolectric.buildActivity(activity, intent).setup().get();
		idle();
		return a;
	}

	static main startMain() throws Exception {
		return start(main.class, context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
	}

	/** share, chosen by Android for an ACTION_SEND text/plain intent with the text. */
	static share startShare(String text) throws Exception {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).setPackage(context().getPackageName());
		send.setComponent(send.resolveActivity(context().getPackageManager()));
		return start(share.class, send);
	}

	/** A second dictionary in internal storage, as if the app had run and imported it before. */
	static void twoDictionaries() throws Exception {
		write("diclist.txt", "1;انگلیسی به فارسی*general.per\r\n2;Second*second.per\r\n");
		write("second.per", "book*BOOK2;\r\n");
	}

	static void write(String name, String text) throws Exception {
		Files.write(new File(context().getFilesDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** The message of the newest message box. */
	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** The views under the group, depth first. */
	static List<View> views(ViewGroup group) {
		List<View> all = new ArrayList<>();
		for (int i = 0; i < group.getChildCount(); i++) {
			all.add(group.getChildAt(i));
			if (group.getChildAt(i) instanceof ViewGroup)
				all.addAll(views((ViewGroup) group.getChildAt(i)));
		}
		return all;
	}

	/** The colour of the view's background image, which tells sel.png from unsel.png. */
	static int background(View v) {
		return ((BitmapDrawable) v.getBackground()).getBitmap().getPixel(0, 0);
	}
}
