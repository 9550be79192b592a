/*
 * Checks the search screen that a first launch of main builds, and the files that launch puts in
 * internal storage.
 */
package com.GALLETIA.Dican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * These are the top-left pixel colours of sel.png and unsel.png, as App.background reads them.
	 */
	static final int SEL = 0xFFA5D6A7, UNSEL = 0xFFE0E0E0;

	/**
	 * Dictionary buttons carry their dictionary number as an Integer tag, while the layout loader
	 * tags its own views with an empty string.
	 */
	static List<Button> dictionaryButtons(main a) {
		List<Button> buttons = new ArrayList<>();
		for (View v : App.views(a.layout))
			if (v instanceof Button && v.getTag() instanceof Integer)
				buttons.add((Button) v);
		return buttons;
	}

	@Test
	public void startShowsTheSearchScreenWithItsDictionaryButtons() throws Exception {
		main a = App.startMain();
		List<Button> buttons = dictionaryButtons(a);
		// The two buttons are dictionary 1 and the 999 button for specialized dictionaries; 999
		// comes first in depth-first order.
		assertEquals(2, buttons.size());
		assertEquals("انگلیسی به فارسی", buttons.get(1).getText().toString());
		assertEquals(1, buttons.get(1).getTag());
		assertEquals(SEL, App.background(buttons.get(1)));
		assertEquals(999, buttons.get(0).getTag());
		assertEquals(UNSEL, App.background(buttons.get(0)));
		assertEquals(a._edittext1.getObject(), a.layout.getChildAt(2));
		for (String f : new String[] {"diclist.txt", "general.per", "defdic.dican"})
			assertTrue(f, new File(App.context().getFilesDir(), f).exists());
	}
}
