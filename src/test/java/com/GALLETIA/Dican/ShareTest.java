/*
 * Checks the share activity that Android picks for text sent to the app. It looks the text up in
 * dictionary 1 and lists the matches in listview1, and it kills the process once it loses focus or
 * pauses.
 */
package com.GALLETIA.Dican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/** The items of listview1, each as "word=translation". */
	static List<String> items(share a) {
		// Builds each row view from the adapter and reads its first two text views: the word, then
		// the translation.
		ListView list = a._listview1.getObject();
		List<String> items = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			List<View> labels = App.views((ViewGroup) list.getAdapter().getView(i, null, list));
			items.add(((TextView) labels.get(0)).getText() + "=" + ((TextView) labels.get(1)).getText());
		}
		return items;
	}

	@Test
	public void sharedTextIsLookedUpInTheDictionary() throws Exception {
		// Book matches book, so letter case does not count.
		share a = App.startShare("Book");
		assertEquals(List.of(" • book=  • کتاب"), items(a));
		assertEquals("انگلیسی به فارسی", a._cat.getText());
		a = App.startShare("boo ");
		assertEquals(List.of(" • book=  • کتاب", " • bookcase=  • قفسه کتاب", " • bookshop=  • کتاب فروشی"), items(a));
		a = App.startShare("table");
		assertEquals(List.of(" • time table=   • جدول زمانی"), items(a));
		a = App.startShare("ran");
		assertEquals(List.of(" • run| ran| running=  • دویدن"), items(a));
		a = App.startShare("running");
		assertEquals(List.of(" • run| ran| running=  • دویدن"), items(a));
	}

	@Test
	public void sharedTextWithoutMatchSaysSoAndBlankTextListsNothing() throws Exception {
		share a = App.startShare("xyz");
		assertEquals(SearchTest.NOT_FOUND, App.message());
		// Blank text leaves listview1 empty.
		a = App.startShare(" ");
		assertEquals(0, items(a).size());
	}

	@Test
	public void losingFocusEndsTheAppButGainingItDoesNot() throws Exception {
		share a = App.startShare("book");
		// Only losing focus kills the process; gaining focus does not.
		a.onWindowFocusChanged(true);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		a.onWindowFocusChanged(false);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void pausingEndsTheApp() throws Exception {
		share a = App.startShare("book");
		// onPause both finishes the activity and kills the process.
		a.onPause();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(a.isFinishing());
	}
}
