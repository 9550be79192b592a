package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A runtime's File: files in a folder, where the assets folder is the app's
 * assets.
 */
public class File {
	private static final String assetsDir = "AssetsDir";

	public String getDirAssets() {
		return assetsDir;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	@SuppressWarnings("deprecation")
	public String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public boolean Exists(String dir, String fileName) {
		// Unlike B4A, where File.Exists on the assets folder looks in the app's assets, this stub
		// checks for a disk file under the folder string, so an asset is not found.
		return new java.io.File(dir, fileName).exists();
	}

	public AbsObjectWrapper<InputStream> OpenInput(String dir, String fileName) throws IOException {
		InputStream in = dir.equals(assetsDir) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
		return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<InputStream>() {}, in);
	}

	public String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName).getObject()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public void WriteString(String dir, String fileName, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = OpenInput(dirSource, fileSource).getObject(); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	public boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		public String ReadLine() throws IOException {
			return getObject().readLine();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
