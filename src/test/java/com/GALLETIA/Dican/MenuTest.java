/*
 * Drives the menu that imageview1 opens over main. It covers showing and hiding the menu, the
 * settings screen behind button1 that stores the default dictionary in defdic.dican, the website
 * and exit buttons, and the link list behind the 999 button.
 */
package com.GALLETIA.Dican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** A touch that no view takes, as the activity's layout receives it. */
	static void touch(main a, int x, int y) {
		// Calls the layout's touch listener directly, so the point is judged only by that listener
		// and not by view dispatch.
		shadowOf(a.layout).getOnTouchListener().onTouch(a.layout, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	static String browsed(main a) {
		// Takes the next intent that main started, which must be an ACTION_VIEW; its data string
		// is the page that was opened.
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void theIconTogglesTheMenuAndATouchOutsideHidesIt() throws Exception {
		main a = App.startMain();
		View menu = a._menu.getObject();
		a._imageview1.getObject().performClick();
		assertTrue(menu.isShown());
		a._imageview1.getObject().performClick();
		assertFalse(menu.isShown());
		a._imageview1.getObject().performClick();
		// One pixel inside the menu's top left keeps it shown, while one pixel past its right edge
		// hides it.
		touch(a, a._menu.getLeft() + 1, a._menu.getTop() + 1);
		assertTrue(menu.isShown());
		touch(a, a._menu.getLeft() + a._menu.getWidth() + 1, a._menu.getTop() + 1);
		assertFalse(menu.isShown());
	}

	@Test
	public void settingsStoreTheDefaultDictionaryAndReturnToSearch() throws Exception {
		App.twoDictionaries();
		main a = App.startMain();
		SearchTest.dictionary(a, 2).performClick();
		a.findViewById(R.id.button1).performClick();
		// Settings marks dictionary 1, the stored default, and not dictionary 2 chosen on the
		// search screen; the inf view shows that settings is up.
		assertEquals(MainTest.SEL, App.background(SearchTest.dictionary(a, 1)));
		assertEquals(MainTest.UNSEL, App.background(SearchTest.dictionary(a, 2)));
		assertNotNull(a.findViewById(R.id.inf));
		SearchTest.dictionary(a, 2).performClick();
		// Choosing in settings writes the number to defdic.dican and goes back to the search
		// screen, where label1 is.
		assertEquals("2", Files.readString(new File(App.context().getFilesDir(), "defdic.dican").toPath()));
		assertNotNull(a.findViewById(R.id.label1));
		assertEquals(MainTest.UNSEL, App.background(SearchTest.dictionary(a, 1)));
		a.findViewById(R.id.button1).performClick();
		assertEquals(MainTest.SEL, App.background(SearchTest.dictionary(a, 2)));
		a.findViewById(R.id.sea).performClick();
		assertEquals(MainTest.UNSEL, App.background(SearchTest.dictionary(a, 1)));
		// A new process reads defdic.dican, so dictionary 2 starts marked and searches read
		// second.per.
		a = App.startMain();
		assertEquals(MainTest.SEL, App.background(SearchTest.dictionary(a, 2)));
		SearchTest.search(a, "book");
		assertEquals(List.of(" • book=  • BOOK2"), SearchTest.rows(a));
	}

	@Test
	public void websiteOpensTheDictionariesPage() throws Exception {
		main a = App.startMain();
		a.findViewById(R.id.button2).performClick();
		assertEquals("http://www.dictionaries.example/dictionaries/", browsed(a));
	}

	@Test
	public void exitEndsTheProcess() throws Exception {
		main a = App.startMain();
		a.findViewById(R.id.button3).performClick();
		// button3 goes through Common.ExitApplication, which finishes the newest activity and
		// kills the process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(a.isFinishing());
	}

	@Test
	public void specializedDictionariesListTheLinksAndOpenOne() throws Exception {
		main a = App.startMain();
		SearchTest.dictionary(a, 999).performClick();
		ListView list = a.findViewById(R.id.listview1);
		// The list has three rows; row 1's first label is checked and then clicked.
		assertEquals(3, list.getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("      دیکشنری حقوقی", ((TextView) App.views((android.view.ViewGroup) row).get(0)).getText());
		list.performItemClick(row, 1, 1);
		assertEquals("http://www.dictionaries.example/law", browsed(a));
	}
}
