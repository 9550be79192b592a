/*
 * Android screen that takes text shared from another app, looks it up in a dictionary text file
 * from the assets and lists the matching headwords with their translations. The lifecycle methods
 * build a process-wide BA on first creation, poll until the layout has a size, then build the
 * activity BA and raise the globals, activity_create and activity_resume events that reach the
 * static underscore methods below. _activity_create reads diclist.txt to find the selected
 * dictionary, loads its whole text into _tex and calls _search. _search sorts every hit of the key
 * into three tiers and fills the ListView from the first non-empty tier the rule allows. All
 * search state lives in static fields shared by these calls, and pausing or losing window focus
 * exits the application.
 */
package com.GALLETIA.Dican;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class share extends Activity implements B4AActivity{
	/**
	 * Instance in front: set by onCreate and onResume, cleared by onPause, and checked by
	 * WaitForLayout, afterFirstLayout and ResumeMessage so that a stale instance does nothing.
	 */
	public static share mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it decides whether onCreate builds
	 * processBA and whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set on a pause that is not a finish; the next onCreate finishes that older instance, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
public EditTextWrapper _edittext1 = null;
public LabelWrapper _heh = null;
public ListViewWrapper _listview1 = null;
public LabelWrapper _cat = null;
public main _main = null;
public scale _scale = null;

/**
 * Both arrays get 5000 slots filled with "" by _process_globals; _search writes the current word
 * and translation at index _j.
 */
public static String[] _tra = null;
public static String[] _wor = null;
/**
 * _i is the scan position in _tex during _search and then the loop counter when rows are added; _j
 * is the value passed with each row, starting at 100.
 */
public static int _i = 0;
public static int _j = 0;
/**
 * Name and asset file of the chosen dictionary, read from diclist.txt.
 */
public static String _dicn = "";
public static String _dicf = "";
public static String _w = "";
public static String _t = "";
/**
 * Whole text of the dictionary file, scanned by _search.
 */
public static String _tex = "";
public static String _query = "";
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
/**
 * In the code here it is only ever set to 0, by _process_globals, so dictionary number 0 is looked
 * up.
 */
public static int _selecteddic = 0;
/**
 * Tier lists filled by _search: words in _w1.._w3, matching translations at the same positions in
 * _t1.._t3.
 */
public static anywheresoftware.b4a.objects.collections.List _w1 = null;
public static anywheresoftware.b4a.objects.collections.List _w2 = null;
public static anywheresoftware.b4a.objects.collections.List _w3 = null;
public static anywheresoftware.b4a.objects.collections.List _t1 = null;
public static anywheresoftware.b4a.objects.collections.List _t2 = null;
public static anywheresoftware.b4a.objects.collections.List _t3 = null;
/**
 * Number of entries added to each tier list; a tier is shown only when its count is not zero.
 */
public static int _c1 = 0;
public static int _c2 = 0;
public static int _c3 = 0;
/**
 * Tier shown by the last _search: 0, 1 or 2, one less than the value _search returns.
 */
public static int _lastrule = 0;
/**
 * Last word added to any tier, so a word met again right away is not added twice.
 */
public static String _lastword = "";
public static int _defdic = 0;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in a process builds processBA and sets the device scale; later
		// creations reuse them and finish the previous instance instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.GALLETIA.Dican", "com.GALLETIA.Dican.share");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (share).");
               p.finish();
			}
		}
        mostCurrent = this;
        // Drops the old activity BA reference; afterFirstLayout publishes the new one once it
        // exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The new layout has no size yet, so WaitForLayout is posted to check it 5 ms later.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout width is non-zero, then fixes the layout params
	 * to the measured size and calls afterFirstLayout once, guarded by the static flag.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA must exist before the wrapper and events, the globals must be
	 * set before activity_create, and isFirst turns false only after activity_create has seen it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.GALLETIA.Dican", "com.GALLETIA.Dican.share");

        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        
        // Resetting the view id counter lets the layout loaded in activity_create number its views
        // from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.GALLETIA.Dican.share", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (share) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (share) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is rebuilt through reflection, so items added
        // during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
    /**
     * The item list is created lazily on the first add; onCreateOptionsMenu reads it.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        boolean result;          
        // With no items it returns false, so no menu is shown; otherwise each item gets its title,
        // an optional icon, a place on the action bar when asked and room allows, and a listener
        // raising its lowercased event name plus "_click".
        if (menuItems == null)
			result = false;
		else {
			for (B4AMenuItem mi : menuItems) {
				android.view.MenuItem menuitem = menu.add(mi.title);
				if (mi.drawable != null)
					menuitem.setIcon(mi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (mi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuitem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
				menuitem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
			}
            result =  true;
        }
        
		return result;
	}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists; here _activity_windowfocuschanged exits the
       // app on focus loss.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return share.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The sub lookup is done once and cached for later key presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled in a posted runnable rather than inside
			// onKeyDown, and the key counts as consumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; a false result on the
		 * back key finishes the activity; any other false result lets the system handle it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: null or true consumes the key, false passes it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run raises no events, since the wrapper does not
        // exist yet.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (share) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag passed to activity_pause is true when the activity is finishing rather than
        // only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here, so it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume only if the instance it was made for is still the current one; a
     * later create or pause makes it a no-op.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (share) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Calls main's initializeProcessGlobals by reflection; any failure, such as a missing class or
     * method, becomes a RuntimeException.
     */
    public static void initializeProcessGlobals() {
    	try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _start = null;
String _tx = "";
String _diclist = "";
int _pos = 0;
int _dicnum = 0;
// Loading the "share" layout sets up the views the search uses, so it must come before anything
// touches _listview1 or _cat.
mostCurrent._activity.LoadLayout("share",mostCurrent.activityBA);
_start = mostCurrent._activity.GetStartingIntent();
// The text is taken when the action is SEND with a non-empty Text extra, or whenever the
// EXTRA_TEXT extra is not null.
if ((_start.getAction().equals(_start.ACTION_SEND) && _start.ExtrasToString().contains("Text") && _start.GetExtra("android.intent.extra.TEXT").equals("")==false) || _start.GetExtra("android.intent.extra.TEXT")!= null) { 
_tx = BA.ObjectToString(_start.GetExtra("android.intent.extra.TEXT"));
_tex = "";
_query = "";
_w = "";
_t = "";
// The query is lowercased, so a match needs the dictionary text to hold the key in lowercase.
_query = _tx;
_query = _query.toLowerCase();
// A blank or whitespace-only query does nothing and leaves the list empty.
if (anywheresoftware.b4a.keywords.Common.Not(_query.trim().equals(""))) { 
 // drop one trailing space or no-break space
if (_query.substring((int) (_query.length()-1)).equals(" ") || _query.substring((int) (_query.length()-1)).equals("\u00a0")) { 
// Only one character is dropped: "book " becomes "book", but "book  " becomes "book ".
_query = _query.substring((int) (0),(int) (_query.length()-1));
 };
// Clears the list, the tier lists and their counts so results from an earlier search cannot mix
// in.
mostCurrent._listview1.Clear();
_w1.Initialize();
_t1.Initialize();
_w2.Initialize();
_t2.Initialize();
_w3.Initialize();
_t3.Initialize();
_c1 = (int) (0);
_c2 = (int) (0);
_c3 = (int) (0);
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("roya.ttf"));
_i = (int) (0);
_j = (int) (0);
// Row values passed to AddTwoLines2 start at 100 and rise by one per row.
_j = (int) (100);
_diclist = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"diclist.txt");
_dicf = "";
_dicn = "";
_dicnum = _selecteddic;
 // each line of the list holds the dictionary's number, its name after ";" and its file after "*"
_pos = _diclist.indexOf(BA.NumberToString(_dicnum));
_dicn = _diclist.substring((int) (_diclist.indexOf(";",_pos)+1),_diclist.indexOf("*",_pos));
_dicf = _diclist.substring((int) (_diclist.indexOf("*",_pos)+1),_diclist.indexOf("\n",_pos));
mostCurrent._cat.setTypeface(_font.getObject());
mostCurrent._cat.setText(_dicn);
// The last character of the file name is removed as well; with a line "0;General*gen.txt\r\n" the
// name is "General" and the file "gen.txt".
_dicf = _dicf.substring((int) (0),(int) (_dicf.length()-1));
_tex = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dicf);
// Rule 0 asks _search to show the best non-empty tier.
_search(_query,(int) (0),_dicnum);
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Any pause, including one caused by leaving the screen, ends the whole application.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates empty wrappers for the views; the layout loaded in _activity_create is what ties them to
 * real views.
 */
public static String  _globals() throws Exception{
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._heh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cat = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}

/**
 * Resets every static search field to its starting value; run through the globals setup before
 * activity_create.
 */
public static String _process_globals() throws Exception{
_tra = new String[(int) (5000)];
java.util.Arrays.fill(_tra,"");
_wor = new String[(int) (5000)];
java.util.Arrays.fill(_wor,"");
_i = 0;
_j = 0;
_dicn = "";
_dicf = "";
_w = "";
_t = "";
_tex = "";
_query = "";
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_selecteddic = 0;
_w1 = new anywheresoftware.b4a.objects.collections.List();
_w2 = new anywheresoftware.b4a.objects.collections.List();
_w3 = new anywheresoftware.b4a.objects.collections.List();
_t1 = new anywheresoftware.b4a.objects.collections.List();
_t2 = new anywheresoftware.b4a.objects.collections.List();
_t3 = new anywheresoftware.b4a.objects.collections.List();
_c1 = 0;
_c2 = 0;
_c3 = 0;
_lastrule = 0;
_lastword = "";
_defdic = 0;
return "";
}
 // W1 collects exact headword matches, W2 headwords starting with the key, W3 headwords containing " "+key.
 // Returns 1, 2 or 3 for the list shown, 4 when nothing matched, 0 for an unknown rule.
public static int  _search(String _key,int _rule,int _dicnum) throws Exception{
int _found = 0;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.LabelWrapper _la = null;
anywheresoftware.b4a.objects.LabelWrapper _la2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
boolean _prefix = false;
boolean _exact = false;
int _wordheight = 0;
int _transheight = 0;
boolean _alternative = false;
int _bar = 0;
_found = (int) (0);
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_la = mostCurrent._listview1.getTwoLinesLayout().Label;
// The scan starts at the first occurrence of the key anywhere in the text, in words or in
// translations.
_i = _tex.indexOf(_key);
// Styles the shared two-line item: a tiled background, a word label at the top and a transparent
// second label for the translation.
_la.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tile.png").getObject()));
mostCurrent._listview1.getTwoLinesLayout().Background = (android.graphics.drawable.Drawable)(_bd.getObject());
_la.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_la.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_la.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (44),(int) (192),(int) (179)));
_la2 = mostCurrent._listview1.getTwoLinesLayout().SecondLabel;
_la2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_la2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each pass handles one occurrence of the key and ends by moving one character past it.
while (_tex.indexOf(_key,_i)!=-1) {
_i = _tex.indexOf(_key,_i);
 // the word runs from the start of its line up to "*", the translation from "*" up to ";"
_w = _tex.substring((int) (_tex.lastIndexOf("\n",(int) (_i+1))+1),_tex.indexOf("*",_tex.indexOf(_key,(int) (_i-1))-1));
// The translation runs from the first "*" after the hit up to the next ";", for example
// "book*translation;" gives "translation".
_t = _tex.substring((int) (_tex.indexOf("*",_i)+1),_tex.indexOf(";",_tex.indexOf("*",_i)));
_t = " "+"•"+" "+_t;
// The three-character " • " prefix is why the checks below compare the word from index 3 on.
_w = " "+"•"+" "+_w;
_tra[_j] = _t;
_wor[_j] = _w;
// Exact also when the word and key differ only in surrounding spaces, for example " • book "
// against "book".
_exact = _w.substring((int) (3)).equals(_key) || _w.substring((int) (3)).trim().equals(_key.trim());
_prefix = _w.substring((int) (3)).startsWith(_key);
_alternative = anywheresoftware.b4a.keywords.Common.False;
// _heh is a scratch label, made 25 dip narrower than the list, used to measure how tall the
// translation and the word will wrap.
mostCurrent._heh.setTextSize((float) (20));
mostCurrent._heh.setText(_t);
mostCurrent._heh.setTypeface(_font.getObject());
mostCurrent._heh.setWidth((int) (mostCurrent._listview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
mostCurrent._heh.setTextSize((float) (20));
_transheight = _stringutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._heh.getObject()),_t);
mostCurrent._heh.setText(_w);
_wordheight = _stringutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._heh.getObject()),_w);
_la2 = mostCurrent._listview1.getTwoLinesLayout().SecondLabel;
_la2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_la2.setTextSize((float) (20));
_la2.setTypeface(_font.getObject());
// The translation label sits 5 dip below the word; its height is its top plus the translation
// height plus 40 dip, and the item height adds the word label and 9 dip.
_la2.setTop((int) (_wordheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_la2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_la2.setWidth((int) (mostCurrent._listview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_la2.setHeight((int) (_la2.getTop()+_transheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// The item layout is shared by all rows, so the height left after the scan is the one from the
// last occurrence measured.
mostCurrent._listview1.getTwoLinesLayout().setItemHeight(_la2.getHeight()+_la.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_la.setTextSize((float) (20));
_la.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_wordheight));
 // a word may list variants separated by "|"; check each of them, the last one too, against the key
if (_w.contains("|") && anywheresoftware.b4a.keywords.Common.Not(_w.equals(_lastword))) { 
// With _w " • a | b" the first pass checks substring(2, 5), " a ", trimmed to "a"; _bar then moves
// to 5 and the check after the loop reads substring(7), "b".
_bar = (int) (0);
while (_w.indexOf("|",(int) (_bar+1))!=-1) {
if (_w.substring((int) (_bar+2),_w.indexOf("|",(int) (_bar+1))).trim().equals(_key.trim())) { 
_alternative = anywheresoftware.b4a.keywords.Common.True;
 };
_bar = _w.indexOf("|",(int) (_bar+1));
 }
;
if (_w.substring((int) (_bar+2)).trim().equals(_key.trim())) { 
_alternative = anywheresoftware.b4a.keywords.Common.True;
 };
 };
_la.setTypeface(_font.getObject());
// From here on, _prefix means "starts with the key but is not an exact match".
if (_prefix && _exact==anywheresoftware.b4a.keywords.Common.False) { 
_prefix = anywheresoftware.b4a.keywords.Common.True;
 }else {
_prefix = anywheresoftware.b4a.keywords.Common.False;
 };
// Tier 2 needs a key of at least 2 characters, a word starting with the key but not matching it,
// no variant hit, a word differing from _wor[_j-1], no newline in the word, and no "(" before the
// key.
if (_key.length()>=2 && _prefix && _alternative==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(_w.equals(_wor[(int) (_j-1)])) && anywheresoftware.b4a.keywords.Common.Not(_w.contains("\n")) && (_w.indexOf("(")==-1 || _w.indexOf("(")>_w.indexOf(_key))) { 
// A repeat of the last added word is not listed again but still counts in _found.
if (_w.equals(_lastword)==anywheresoftware.b4a.keywords.Common.False) { 
_w2.Add((Object)(_w));
_t2.Add((Object)(_t));
_c2 = (int) (_c2+1);
_lastword = _w;
 };
_found = (int) (_found+1);
 };
// A match inside a word needs a key of at least 4 characters, preceded by a space in the word, and
// no variant hit.
if (_key.length()>=4 && _prefix==anywheresoftware.b4a.keywords.Common.False && _exact==anywheresoftware.b4a.keywords.Common.False && _alternative==anywheresoftware.b4a.keywords.Common.False) { 
// Since every word starts with " • ", a word starting with the key also contains " " plus the key;
// the checks on _prefix and _exact keep those out of tier 3.
if (_w.contains(" "+_key) && anywheresoftware.b4a.keywords.Common.Not(_w.equals(_wor[(int) (_j-1)])) && anywheresoftware.b4a.keywords.Common.Not(_w.contains("\n")) && (_w.indexOf("(")==-1 || _w.indexOf("(")>_w.indexOf(_key))) {
if (_w.equals(_lastword)==anywheresoftware.b4a.keywords.Common.False) { 
_w3.Add((Object)(_w));
_t3.Add((Object)(_t));
_c3 = (int) (_c3+1);
_lastword = _w;
 };
_found = (int) (_found+1);
 };
 };
// Exact matches and variant hits go to tier 1 under the same duplicate, newline and "(" checks.
if (_exact || _alternative) { 
if (anywheresoftware.b4a.keywords.Common.Not(_w.equals(_wor[(int) (_j-1)])) && anywheresoftware.b4a.keywords.Common.Not(_w.contains("\n")) && (_w.indexOf("(")==-1 || _w.indexOf("(")>_w.indexOf(_key))) {
if (_w.equals(_lastword)==anywheresoftware.b4a.keywords.Common.False) { 
_w1.Add((Object)(_w));
_t1.Add((Object)(_t));
_c1 = (int) (_c1+1);
_lastword = _w;
 };
_found = (int) (_found+1);
 };
 };
// Moving one past the current hit also finds overlapping occurrences; the loop ends when indexOf
// returns -1.
_i = (int) (_tex.indexOf(_key,_i)+1);
 }
;
// Rule 0 tries tiers 1, 2 and 3 in turn, rule 1 starts at tier 2, rule 2 uses tier 3 only, and any
// other rule returns 0 with the list untouched.
if (_rule==0) { 
if (_c1!=0) { 
{
final int step92 = (int) (1);
final int limit92 = (int) (_c1-1);
_i = (int) (0) ;
for (;(step92 > 0 && _i <= limit92) || (step92 < 0 && _i >= limit92);_i = ((int)(0 + _i + step92)) ) {
// Under rule 0 the translation gets one leading space in tiers 1 and 2 and two in tier 3; rules 1
// and 2 use eight.
mostCurrent._listview1.AddTwoLines2(BA.ObjectToString(_w1.Get(_i))," "+BA.ObjectToString(_t1.Get(_i)),_j);
_j = (int) (_j+1);
 }
};
_lastrule = (int) (0);
if (true) return (int) (1);
 }else if (_c2!=0) { 
{
final int step99 = (int) (1);
final int limit99 = (int) (_c2-1);
_i = (int) (0) ;
for (;(step99 > 0 && _i <= limit99) || (step99 < 0 && _i >= limit99);_i = ((int)(0 + _i + step99)) ) {
mostCurrent._listview1.AddTwoLines2(BA.ObjectToString(_w2.Get(_i))," "+BA.ObjectToString(_t2.Get(_i)),_j);
_j = (int) (_j+1);
 }
};
_lastrule = (int) (1);
if (true) return (int) (2);
 }else if (_c3!=0) { 
{
final int step106 = (int) (1);
final int limit106 = (int) (_c3-1);
_i = (int) (0) ;
for (;(step106 > 0 && _i <= limit106) || (step106 < 0 && _i >= limit106);_i = ((int)(0 + _i + step106)) ) {
mostCurrent._listview1.AddTwoLines2(BA.ObjectToString(_w3.Get(_i)),"  "+BA.ObjectToString(_t3.Get(_i)),_j);
_j = (int) (_j+1);
 }
};
_lastrule = (int) (2);
if (true) return (int) (3);
 }else {
// When no tier has entries, a message box is shown and 4 is returned with the list left empty.
anywheresoftware.b4a.keywords.Common.Msgbox("\u0644\u063a\u062a\u06cc \u0645\u0637\u0627\u0628\u0642 \u0628\u0627 \u0644\u063a\u062a \u0633\u0631\u0686 \u0634\u062f\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f","\u06cc\u0627\u0641\u062a \u0646\u0634\u062f",mostCurrent.activityBA);
if (true) return (int) (4);
 };
 }else if(_rule==1) { 
if (_c2!=0) { 
{
final int step118 = (int) (1);
final int limit118 = (int) (_c2-1);
_i = (int) (0) ;
for (;(step118 > 0 && _i <= limit118) || (step118 < 0 && _i >= limit118);_i = ((int)(0 + _i + step118)) ) {
mostCurrent._listview1.AddTwoLines2(BA.ObjectToString(_w2.Get(_i)),"        "+BA.ObjectToString(_t2.Get(_i)),_j);
_j = (int) (_j+1);
 }
};
_lastrule = (int) (1);
if (true) return (int) (2);
 }else if (_c3!=0) { 
{
final int step125 = (int) (1);
final int limit125 = (int) (_c3-1);
_i = (int) (0) ;
for (;(step125 > 0 && _i <= limit125) || (step125 < 0 && _i >= limit125);_i = ((int)(0 + _i + step125)) ) {
mostCurrent._listview1.AddTwoLines2(BA.ObjectToString(_w3.Get(_i)),"        "+BA.ObjectToString(_t3.Get(_i)),_j);
_j = (int) (_j+1);
 }
};
_lastrule = (int) (2);
if (true) return (int) (3);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("\u0644\u063a\u062a\u06cc \u0645\u0637\u0627\u0628\u0642 \u0628\u0627 \u0644\u063a\u062a \u0633\u0631\u0686 \u0634\u062f\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f","\u06cc\u0627\u0641\u062a \u0646\u0634\u062f",mostCurrent.activityBA);
if (true) return (int) (4);
 };
 }else if(_rule==2) { 
if (_c3!=0) { 
{
final int step131 = (int) (1);
final int limit131 = (int) (_c3-1);
_i = (int) (0) ;
for (;(step131 > 0 && _i <= limit131) || (step131 < 0 && _i >= limit131);_i = ((int)(0 + _i + step131)) ) {
mostCurrent._listview1.AddTwoLines2(BA.ObjectToString(_w3.Get(_i)),"        "+BA.ObjectToString(_t3.Get(_i)),_j);
_j = (int) (_j+1);
 }
};
_lastrule = (int) (2);
if (true) return (int) (3);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("\u0644\u063a\u062a\u06cc \u0645\u0637\u0627\u0628\u0642 \u0628\u0627 \u0644\u063a\u062a \u0633\u0631\u0686 \u0634\u062f\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f","\u06cc\u0627\u0641\u062a \u0646\u0634\u062f",mostCurrent.activityBA);
if (true) return (int) (4);
 };
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Losing window focus, for example to a dialog or another app, also ends the application.
 */
public static String  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
}
