package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/** Stand-in for the B4A runtime's ImageViewWrapper. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
