/*
 * Checks how main takes in a dictionary that another app dropped in the Dican folder of external
 * storage. handOver fakes an earlier run and the drop, then starts main with plu = yes. Each test
 * then checks the files, diclist.txt, and the message box or log line that main gave.
 */
package com.GALLETIA.Dican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
	/**
	 * One diclist.txt entry, in the form number;title*file with a CRLF ending, as an earlier run
	 * leaves it.
	 */
	static final String LIST = "1;انگلیسی به فارسی*general.per\r\n";
	final File dican = new File(Environment.getExternalStorageDirectory(), "Dican");
	final File internal = App.context().getFilesDir();

	/** main started by another app with plu = yes, after an earlier run. */
	main handOver(String entry, String file) throws Exception {
		App.write("diclist.txt", LIST);
		dican.mkdirs();
		// The entry's number field is the literal word number, so the app has to choose a free
		// number itself.
		Files.writeString(new File(dican, "mustadd.txt").toPath(), entry);
		Files.writeString(new File(dican, file).toPath(), "heart*قلب;\r\n");
		Intent intent = App.context().getPackageManager().getLaunchIntentForPackage(App.context().getPackageName());
		return App.start(main.class, intent.putExtra("plu", "yes"));
	}

	static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void aNewDictionaryIsMovedInAndListedWithTheFirstFreeNumber() throws Exception {
		main a = handOver("number;Medical*med.per\r\n", "med.per");
		// The entry is appended as 2, the first number above the one already listed.
		assertEquals(LIST + "2;Medical*med.per\r\n", read(new File(internal, "diclist.txt")));
		assertTrue(new File(internal, "med.per").exists());
		assertFalse(new File(dican, "med.per").exists());
		assertFalse(new File(dican, "mustadd.txt").exists());
		assertEquals("دیکشنری با موفقیت اضافه شد", App.message());
		SearchTest.dictionary(a, 2).performClick();
		SearchTest.search(a, "heart");
		assertEquals("Medical", a._cat.getText());
		assertEquals(1, SearchTest.rows(a).size());
	}

	@Test
	public void aDictionaryAlreadyListedIsNotAddedAgain() throws Exception {
		handOver("number;انگلیسی به فارسی*general.per\r\n", "general.per");
		assertEquals("این دیکشنری قبلا اضافه شده است", App.message());
		assertEquals(LIST, read(new File(internal, "diclist.txt")));
	}

	@Test
	public void aFileNameOutsideTheFoldersIsRefusedAndLogged() throws Exception {
		main a = handOver("number;Bad*../x.per\r\n", "../x.per");
		// The path leads out of the Dican folder, so the file and mustadd.txt stay where they are
		// and nothing reaches internal storage.
		assertTrue(new File(dican, "../x.per").exists());
		assertTrue(new File(dican, "mustadd.txt").exists());
		assertFalse(new File(internal, "../x.per").exists());
		assertEquals(LIST, read(new File(internal, "diclist.txt")));
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.type == Log.INFO && l.msg.contains("Invalid dictionary file name: ../x.per")));
		// Start still builds the screen, including the 999 button.
		assertNotNull(SearchTest.dictionary(a, 999));
	}
}
