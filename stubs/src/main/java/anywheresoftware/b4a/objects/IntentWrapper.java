package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for the B4A runtime's IntentWrapper. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_SEND = Intent.ACTION_SEND;

	public String getAction() {
		return getObject().getAction();
	}

	public String ExtrasToString() {
		Bundle extras = getObject().getExtras();
		if (extras != null)
			extras.size();
		return String.valueOf(extras);
	}

	@SuppressWarnings("deprecation")
	public Object GetExtra(String name) {
		return getObject().getExtras().get(name);
	}
}
