/*
 * Checks the search on main's screen. The find button looks up the typed query in the chosen
 * dictionary and fills lst with one list of matches, more appends the next non-empty list, and
 * back rebuilds the screen. Each test starts main as a new process.
 */
package com.GALLETIA.Dican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	static final String NOT_FOUND = "لغتی مطابق با لغت سرچ شده یافت نشد";

	static void search(main a, String query) {
		a._edittext1.setText(query);
		a._find.getObject().performClick();
	}

	/** The rows in lst, each as "word=translation". */
	static List<String> rows(main a) {
		List<String> rows = new ArrayList<>();
		ViewGroup panel = a._lst._panel.getObject();
		for (int i = 0; i < panel.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) panel.getChildAt(i);
			rows.add(((TextView) row.getChildAt(0)).getText() + "=" + ((TextView) row.getChildAt(1)).getText());
		}
		return rows;
	}

	/**
	 * Returns null when no view carries the number as its tag.
	 */
	static Button dictionary(main a, int number) {
		for (View v : App.views(a.layout))
			if (Integer.valueOf(number).equals(v.getTag()))
				return (Button) v;
		return null;
	}

	@Test
	public void choosingADictionaryMarksItAndTheSearchReadsIt() throws Exception {
		App.twoDictionaries();
		main a = App.startMain();
		dictionary(a, 2).performClick();
		assertEquals(MainTest.SEL, App.background(dictionary(a, 2)));
		assertEquals(MainTest.UNSEL, App.background(dictionary(a, 1)));
		search(a, "book");
		assertEquals(List.of(" • book=  • BOOK2"), rows(a));
		assertEquals("Second", a._cat.getText());
	}

	@Test
	public void searchShowsTheFirstNonEmptyListOfMatches() throws Exception {
		main a = App.startMain();
		search(a, "book");
		assertEquals(List.of(" • book=  • کتاب"), rows(a));
		assertEquals("انگلیسی به فارسی", a._cat.getText());
		// A prefix of book lists the three entries that start with it.
		search(a, "boo");
		assertEquals(List.of(" • book=  • کتاب", " • bookcase=  • قفسه کتاب", " • bookshop=  • کتاب فروشی"), rows(a));
		// The query with a trailing space still finds time table.
		search(a, "table ");
		assertEquals(List.of(" • time table=  • جدول زمانی"), rows(a));
		// ran is the middle alternative of run| ran| running; random, which only starts with ran,
		// comes later through more.
		search(a, "ran");
		assertEquals(List.of(" • run| ran| running=  • دویدن"), rows(a));
		a._more.getObject().performClick();
		assertEquals(List.of(" • run| ran| running=  • دویدن", " • random=  • تصادفی"), rows(a));
	}

	@Test
	public void theLastAlternativeOfAWordIsAnExactMatch() throws Exception {
		main a = App.startMain();
		search(a, "running");
		assertEquals(List.of(" • run| ran| running=  • دویدن"), rows(a));
		// Matching the entry's last alternative leaves the static _lastrule at 0.
		assertEquals(0, main._lastrule);
	}

	@Test
	public void searchWithoutMatchSaysSoAndABlankQueryDoesNothing() throws Exception {
		main a = App.startMain();
		View searchBox = a._edittext1.getObject();
		search(a, "  ");
		// A blank query leaves the same search box in place and shows no message box.
		assertSame(searchBox, a._edittext1.getObject());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		search(a, "xyz");
		assertEquals(0, rows(a).size());
		assertEquals(NOT_FOUND, App.message());
		search(a, "walk");
		assertEquals(0, rows(a).size());
	}

	@Test
	public void moreShowsTheNextNonEmptyListThenSaysThereIsNoMore() throws Exception {
		main a = App.startMain();
		search(a, "shop");
		a._more.getObject().performClick();
		a._more.getObject().performClick();
		// Two more clicks give three rows in all; the third click finds no list left.
		assertEquals(List.of(" • shop=  • مغازه", " • shopping=  • خرید", " • coffee shop=  • قهوه خانه"), rows(a));
		a._more.getObject().performClick();
		assertEquals("لغت بیشتری وجود ندارد!", App.message());
		search(a, "milk");
		a._more.getObject().performClick();
		assertEquals(List.of(" • milk=  • شیر", " • sour milk=  • دوغ"), rows(a));
	}

	@Test
	public void backRebuildsTheSearchScreenWithTheChosenDictionaryMarked() throws Exception {
		App.twoDictionaries();
		main a = App.startMain();
		dictionary(a, 2).performClick();
		search(a, "book");
		// Back is expected to rebuild the screen instead of closing main; idle runs the posted
		// work before the marks are checked.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
		assertEquals(MainTest.SEL, App.background(dictionary(a, 2)));
		assertEquals(MainTest.UNSEL, App.background(dictionary(a, 1)));
		assertFalse(a.isFinishing());
		// Keys other than back are not consumed.
		assertFalse(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}
}
