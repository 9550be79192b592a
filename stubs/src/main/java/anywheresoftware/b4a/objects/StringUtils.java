package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

/** Stand-in for the B4A runtime's StringUtils. */
public class StringUtils {
	/** The height of the text laid out at the TextView's width with its paint. */
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), textView.getLayoutParams().width).build().getHeight();
	}
}
