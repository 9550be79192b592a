package anywheresoftware.b4a.objects;

import android.widget.EditText;

/** Stand-in for the B4A runtime's EditTextWrapper. */
public class EditTextWrapper extends TextViewWrapper<EditText> {
}
