/*
 * Runs an Android word dictionary. The lifecycle callbacks in the upper half build one
 * process-wide processBA, wait until the root layout has a size, and then hand named events
 * (globals, activity_create, activity_resume, activity_keypress, activity_pause) to it. The static
 * underscore methods below carry those same names, along with click handlers for the views.
 * Dictionaries are listed in diclist.txt, one per line as number;name*file. The selected
 * dictionary's text is read whole into _tex, sorted by _search into three match lists, and shown
 * one list at a time through _add and _more_click. Screen state lives in static fields and in
 * fields reached through mostCurrent.
 */
package com.GALLETIA.Dican;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity, whose addMenuItem below collects the items that onCreateOptionsMenu
 * later adds to the menu.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers reach views and
	 * lists through it, and ResumeMessage, WaitForLayout and afterFirstLayout compare against it
	 * so that work for a replaced or paused instance is dropped.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero layout width. Once it is true, any
	 * WaitForLayout run still pending returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process has raised activity_create. onCreate
	 * builds processBA only while it is true, and activity_create receives it as its first-time
	 * flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the _process_globals of main, share and scale run
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide, built in the first onCreate and reused by later instances. Every event in this
	 * file is raised through it, so it must exist before any key, pause or resume callback
	 * arrives.
	 */
	public static BA processBA;
	/**
	 * Per-instance and null until afterFirstLayout builds it, which is why onResume skips posting
	 * ResumeMessage while the activity is still being created.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; it stays null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate that is
     * not the first finishes that instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    
public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Null means not yet checked. The first key press looks up whether activity_keypress exists
	 * and caches the answer for all later presses.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, Back is not handled inline. The key is posted to the handler and
			// reported as consumed at once, so HandleKeyDelayed decides later whether the activity
			// finishes.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and Back on older releases, run the handler right away. When it
				// returns false, the key falls through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress in one of two ways: posted, through run with kc set before posting,
	 * or inline, through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			// Uses the key code that onKeyDown stored in kc before it posted this runnable.
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as handled. With _activity_keypress below, Back always
			// returns true after rebuilding the search screen, and every other key returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				// Back with a false result closes the activity by hand, because onKeyDown has
				// already reported the key as consumed.
				finish();
				return true;
			}
			return false;
		}
		
	}

@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Unlike onWindowFocusChanged, this existence check is cached after the first key release.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result swallows the release; false passes it on to the default
			// handler.
			if (res == null || res == true) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest intent rather than the one
		// that first started the activity.
		this.setIntent(intent);
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Until afterFirstLayout has built _activity, no pause event is raised and nothing else
        // here runs.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives isFinishing as its user-closed flag; _activity_pause below
        // ignores it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout runnable return
        // without doing anything.
        mostCurrent = null;
        // The reference is kept only when the pause is not a finish, so the next onCreate can
        // finish this stale instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference no matter which instance is being destroyed.
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised inline, so activity_resume is delivered after the current
        	// callback has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the posting instance weakly. run delivers activity_resume only if that instance is
     * still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// For example, if the activity is paused again before the post runs, onPause has
			// already set mostCurrent to null and the resume is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards all three values, unchanged, to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, whose handler _globals rebuilds every module field of this
	 * activity.
	 */
	private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first instance in a process builds processBA from the application context rather
		// than from the activity, and records the display density used for layout scaling.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.GALLETIA.Dican", "com.GALLETIA.Dican.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// includeTitle is a constant false, so the title bar is always removed. requestFeature
		// must run before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        mostCurrent = this;
        // Stays null until afterFirstLayout sets a weak reference to the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, so WaitForLayout polls again for this layout.
		afterFirstLayout = false;
        // Polls every 5 ms instead of creating at once, because view sizes stay zero until the
        // first layout pass.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the same runnable is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, replacing whatever the
			// params held before.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout, and drops out if another instance has become
	 * current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.GALLETIA.Dican", "com.GALLETIA.Dican.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: SHELL is raised only for the first instance, CREATE is raised for
        // every instance, and then _activity is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.GALLETIA.Dican.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals run once, then module globals, then activity_create.
        // _activity_create calls Initialize on the lists that _globals creates and resets the
        // defaults that _globals has zeroed.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that handler still sees true on its first run.
		isFirst = false;
		// activity_create may have let this instance be replaced, so resume is raised only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The call is made by reflection. If it fails, the stack trace is printed and creation
        // carries on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily when the first item is added.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items were added keeps the menu from showing.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar ask to appear in the action bar when there is room;
                    // setShowAsAction is reached by reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item gets its own listener holding its lowercased event name, so a click raises
			// that name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// The item's title is passed as the event's first argument, and the click is always
		// reported as handled.
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Checked on every focus change rather than cached like the key handlers.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Word and translation slots indexed by _j. _globals sizes both arrays at 5000, and _search writes
 * the current match into slot _j.
 */
public static String _tra[] = null;
public static String _wor[] = null;
/**
 * True only while _goseting is adding the settings buttons.
 */
public static boolean _isadding = false;
/**
 * Height of the panel most recently built by _createlistitem; _add reads it right after each call.
 */
public static int _pheight = 0;
/**
 * One flag per dictionary number from 1 to 9, with slot 0 unused. A true flag marks the
 * highlighted button on the search screen.
 */
public static boolean[] _selected = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _find = null;
/**
 * _i and _j are shared static counters. _i is the scan position in _search and the loop index in
 * _add and _but_click; _j is the slot in _wor and _tra and the index passed to the result list.
 */
public static int _i = 0;
public static int _j = 0;
/**
 * _dicn and _dicf hold the name and the file name parsed from the most recent diclist.txt line.
 */
public static String _dicn = "";
public static String _dicf = "";
public static String _w = "";
public static String _t = "";
/**
 * Holds the whole text of the selected dictionary file, read in _find_click and scanned by
 * _search.
 */
public static String _tex = "";
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public static String _query = "";
/**
 * Dictionary number used by the next search. It starts as _defdic and changes in _but_click.
 */
public static int _selecteddic = 0;
public anywheresoftware.b4a.objects.collections.List _w1 = null;
public anywheresoftware.b4a.objects.collections.List _w2 = null;
public anywheresoftware.b4a.objects.collections.List _w3 = null;
public anywheresoftware.b4a.objects.collections.List _t1 = null;
public anywheresoftware.b4a.objects.collections.List _t2 = null;
public anywheresoftware.b4a.objects.collections.List _t3 = null;
/**
 * Entry counts of the three match lists (w1/t1, w2/t2, w3/t3), raised together with each add in
 * _search.
 */
public static int _c1 = 0;
public static int _c2 = 0;
public static int _c3 = 0;
/**
 * Index, 0 to 2, of the match list most recently shown by _add; _more_click continues from the
 * next one.
 */
public static int _lastrule = 0;
/**
 * Last word added to any match list, so the same word found again consecutively is not added a
 * second time.
 */
public static String _lastword = "";
/**
 * Default dictionary number, stored in defdic.dican.
 */
public static int _defdic = 0;
/**
 * Full text of diclist.txt, parsed by every button loop and by _find_click.
 */
public static String _diclist = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cat = null;
public anywheresoftware.b4a.objects.LabelWrapper _more = null;
public anywheresoftware.b4a.objects.PanelWrapper _menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _inf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _heh = null;
/**
 * Result list that the match panels built by _createlistitem are added to.
 */
public com.GALLETIA.Dican.customlistview _lst = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public com.GALLETIA.Dican.share _share = null;
public com.GALLETIA.Dican.scale _scale = null;

/**
 * True when either this activity or share has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (share.mostCurrent != null);
return vis;}

public static void initializeProcessGlobals() {
    // The flag is set before the calls run, so a failing call is not retried on a later create.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
share._process_globals();
scale._process_globals();
		} catch (Exception e) {
			// Checked exceptions are wrapped so that callers need no throws clause.
			throw new RuntimeException(e);
		}
    }
}
/**
 * Resolves both paths with getCanonicalPath, which removes . and .. segments, and accepts the name
 * only if the result lies strictly below dir. For dir /d and name a.per, the path /d/a.per starts
 * with /d/ and passes; ../x resolves to /x and fails. The separator in the prefix keeps a sibling
 * such as /dx from passing.
 */
private static boolean _isinsidedir(String _dir,String _name) throws java.io.IOException{
String _base = new java.io.File(_dir).getCanonicalPath();
String _path = new java.io.File(_dir,_name).getCanonicalPath();
return _path.startsWith(_base+java.io.File.separator);
}
/**
 * Builds the search screen. When the activity was started with extra plu set to yes, it first
 * tries to add the dictionary described by mustadd.txt in the external Dican folder. It then loads
 * the default dictionary number, the dictionary list and the font, and adds one button per listed
 * dictionary plus a final button tagged 999 that opens the link list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _mustadd = "";
String _filename = "";
String _list = "";
int _number = 0;
int _topx = 0;
int _ii = 0;
String _str = "";
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
// Earlier views are removed before the search layout loads. _label1 and _edittext1 are read below
// only after this load.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("search",mostCurrent.activityBA);
_intent = mostCurrent._activity.GetStartingIntent();
// Every failure in the add-dictionary block, including the path check below, is caught at its end
// and logged, and creation then continues.
try {
if ((_intent.GetExtra("plu")).equals((Object)("yes"))) { 
_mustadd = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Dican","mustadd.txt");
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"diclist.txt")).contains(_mustadd.substring((int) (7)))==false) { 
// File name: taken from just after the first * up to, but not including, the character before the
// first newline. A first line ending in *words.per, then one more character, then a newline yields
// words.per.
_filename = _mustadd.substring((int) (_mustadd.indexOf("*")+1),(int) (_mustadd.indexOf("\n")-1));
// The name must resolve inside both the external Dican folder and internal storage. Otherwise the
// IOException skips the copy and the cleanup of mustadd.txt, and the catch below only logs it.
if (!_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Dican",_filename) || !_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)) { 
throw new java.io.IOException("Invalid dictionary file name: "+_filename);
 };
// Moves the file: it is copied into internal storage and the external original is then deleted.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Dican",_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Dican",_filename);
_mustadd = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Dican","mustadd.txt");
// mustadd.txt is removed only after a successful copy.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Dican","mustadd.txt");
_list = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"diclist.txt");
// first number not yet used in the list
_number = (int) (1);
// Any occurrence of the digits counts, even inside a name or a longer number. For a list whose
// lines start with 1 and 2 and that contains no 3 anywhere, _number ends at 3; a list containing
// 12 also rules out 1 and 2.
while (_list.indexOf(BA.NumberToString(_number))!=-1) {
_number = (int) (_number+1);
}
;
// Every literal "number" in the mustadd text becomes the chosen number. The result is appended to
// diclist.txt exactly as it stands, with no separator added.
_mustadd = _mustadd.replace("number",BA.NumberToString(_number));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"diclist.txt",_list+_mustadd);
anywheresoftware.b4a.keywords.Common.Msgbox("دیکشنری با موفقیت اضافه شد","اضافه شد",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("این دیکشنری قبلا اضافه شده است","اضافه نشد",mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(5));
// The six lists are created by _globals; Initialize must run before _find_click clears them or
// _search adds to them.
mostCurrent._w1.Initialize();
mostCurrent._t1.Initialize();
mostCurrent._w2.Initialize();
mostCurrent._t2.Initialize();
mostCurrent._w3.Initialize();
mostCurrent._t3.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"defdic.dican")==anywheresoftware.b4a.keywords.Common.True) { 
// The stored default is parsed as a double and truncated, so both "2" and "2.0" give 2.
_defdic = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"defdic.dican")));
 }else {
// With no stored default, dictionary 1 is used and saved.
_defdic = (int) (1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"defdic.dican",BA.NumberToString(1));
 };
// Every create starts with the default dictionary selected.
_selecteddic = _defdic;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"diclist.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._diclist = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"diclist.txt");
 }else {
// On the first run the bundled list is copied from assets into internal storage, where later
// additions are appended.
mostCurrent._diclist = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"diclist.txt");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"diclist.txt",mostCurrent._diclist);
 };
// The bundled general.per is copied only when no internal copy exists, so an existing copy is
// kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"general.per")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"general.per",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"general.per");
 };
mostCurrent._font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("roya.ttf"));
// The first button row sits 10dip below the bottom of _label1, and each row moves down 50dip. With
// _label1 ending at 60dip, the buttons sit at 70, 120, 170dip and so on.
_topx = (int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._edittext1.setTextSize((float) (22));
mostCurrent._edittext1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text.png").getObject()));
_ii = (int) (1);
_str = mostCurrent._diclist;
// Loops over the numbers 1, 2, 3 and onward while each number's digits still occur in the list,
// taking the first occurrence as the start of that entry. The name lies between the next ; and *,
// and the file between that * and the next newline.
while (_str.indexOf(BA.NumberToString(_ii))!=-1) {
mostCurrent._dicf = "";
mostCurrent._dicn = "";
_i = _str.indexOf(BA.NumberToString(_ii));
mostCurrent._dicn = _str.substring((int) (_str.indexOf(";",_i)+1),_str.indexOf("*",_i));
mostCurrent._dicf = _str.substring((int) (_str.indexOf("*",_i)+1),_str.indexOf("\n",_i));
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
// Event prefix but sends clicks to _but_click, which reads the tag set next.
_but.Initialize(mostCurrent.activityBA,"but");
_but.setText(mostCurrent._dicn);
_but.setTag((Object)(_ii));
_but.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Unlike _activity_keypress, this does not clear the flags of the other buttons; _globals has just
// made them all false.
if (_ii==_selecteddic) { 
_selected[_ii] = anywheresoftware.b4a.keywords.Common.True;
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sel.png").getObject()));
 }else {
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
 };
// The button is added at 100dip from the left and 200dip wide. _setleftandright then stretches it
// from 10% to 90% of the activity width, and its height is set to 40dip.
mostCurrent._activity.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_topx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scale._setleftandright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_but.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_but.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Sends the new button behind the views already present in the activity.
_but.SendToBack();
_topx = (int) (_topx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ii = (int) (_ii+1);
 }
;
// The extra button has event prefix butno and tag 999, outside the 1-to-9 range that _but_click
// scans, and it is 35dip tall.
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,"butno");
_but.setText("دیکشنری های تخصصی");
_but.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_but.setTag((Object)(999));
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_topx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scale._setleftandright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_but.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_but.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_but.SendToBack();
_topx = (int) (_topx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Back rebuilds the search screen from _diclist and returns true, so the activity does not close
 * on Back through this path. Any other key returns false and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _topx = 0;
int _ii = 0;
String _str = "";
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("search",mostCurrent.activityBA);
_topx = (int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._edittext1.setTextSize((float) (22));
mostCurrent._edittext1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text.png").getObject()));
_ii = (int) (1);
_str = mostCurrent._diclist;
while (_str.indexOf(BA.NumberToString(_ii))!=-1) {
mostCurrent._dicf = "";
mostCurrent._dicn = "";
_i = _str.indexOf(BA.NumberToString(_ii));
mostCurrent._dicn = _str.substring((int) (_str.indexOf(";",_i)+1),_str.indexOf("*",_i));
mostCurrent._dicf = _str.substring((int) (_str.indexOf("*",_i)+1),_str.indexOf("\n",_i));
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,"but");
_but.setText(mostCurrent._dicn);
_but.setTag((Object)(_ii));
_but.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The highlight follows _selecteddic, and every other entry's flag is cleared.
if (_ii==_selecteddic) { 
_selected[_ii] = anywheresoftware.b4a.keywords.Common.True;
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sel.png").getObject()));
 }else {
_selected[_ii] = anywheresoftware.b4a.keywords.Common.False;
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
 };
mostCurrent._activity.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_topx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scale._setleftandright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_but.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_but.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_but.SendToBack();
_topx = (int) (_topx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ii = (int) (_ii+1);
 }
;
// Same trailing link button as in _activity_create.
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,"butno");
_but.setText("دیکشنری های تخصصی");
_but.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_but.setTag((Object)(999));
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_topx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scale._setleftandright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_but.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_but.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_but.SendToBack();
_topx = (int) (_topx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * No work on pause; state stays in the static fields and in the fields of mostCurrent.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the menu panel when a touch falls outside both the panel and _imageview1, with edges
 * counting as inside. With the panel at left 100 and width 200, a touch at x 50 is outside the
 * panel; the panel is hidden only if that touch is also outside the image.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
boolean _outsidemenux = false;
boolean _outsidemenuy = false;
boolean _outsideimagex = false;
boolean _outsideimagey = false;
_outsidemenux = (_x<mostCurrent._menu.getLeft() || _x>mostCurrent._menu.getLeft()+mostCurrent._menu.getWidth());
_outsidemenuy = (_y<mostCurrent._menu.getTop() || _y>mostCurrent._menu.getTop()+mostCurrent._menu.getHeight());
_outsideimagex = (_x<mostCurrent._imageview1.getLeft() || _x>mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth());
_outsideimagey = (_y<mostCurrent._imageview1.getTop() || _y>mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight());
if ((_outsidemenux || _outsidemenuy) && (_outsideimagex || _outsideimagey)) { 
mostCurrent._menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows one match list in _lst, chosen by _rule. Rule 0 tries lists 1, 2 and 3 in order, rule 1
 * tries 2 then 3, and rule 2 tries only 3. The first non-empty list is appended, _lastrule records
 * its index from 0 to 2, and the result is the list's number as text, "1" to "3". "4" means every
 * candidate list was empty and a message box was shown; any other _rule returns an empty string.
 */
public static String  _add(int _rule) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
if (_rule==0) { 
if (_c1!=0) { 
for (_i = 0;_i<=_c1-1 ;_i = _i + 1 ) {
// Each row is built at the list's current width with a starting height of 100dip, and the
// translation gets a leading space.
_pl = _createlistitem(BA.ObjectToString(mostCurrent._w1.Get(_i))," "+BA.ObjectToString(mostCurrent._t1.Get(_i)),mostCurrent._lst._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The row's real height comes from _pheight, set by the _createlistitem call just before. _j rises
// by one per row, so rows from later lists follow the earlier ones.
mostCurrent._lst._add(_pl,_pheight,_j);
_j = (int) (_j+1);
 }
;
_lastrule = (int) (0);
return BA.NumberToString(1);
 }
if (_c2!=0) { 
for (_i = 0;_i<=_c2-1 ;_i = _i + 1 ) {
_pl = _createlistitem(BA.ObjectToString(mostCurrent._w2.Get(_i))," "+BA.ObjectToString(mostCurrent._t2.Get(_i)),mostCurrent._lst._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lst._add(_pl,_pheight,_j);
_j = (int) (_j+1);
 }
;
_lastrule = (int) (1);
return BA.NumberToString(2);
 }
if (_c3!=0) { 
for (_i = 0;_i<=_c3-1 ;_i = _i + 1 ) {
_pl = _createlistitem(BA.ObjectToString(mostCurrent._w3.Get(_i))," "+BA.ObjectToString(mostCurrent._t3.Get(_i)),mostCurrent._lst._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lst._add(_pl,_pheight,_j);
_j = (int) (_j+1);
 }
;
_lastrule = (int) (2);
return BA.NumberToString(3);
 }
// Reached only when all three counts are 0; nothing is added to _lst.
anywheresoftware.b4a.keywords.Common.Msgbox("لغتی مطابق با لغت سرچ شده یافت نشد","یافت نشد",mostCurrent.activityBA);
return BA.NumberToString(4);
 }else if (_rule==1) { 
if (_c2!=0) { 
for (_i = 0;_i<=_c2-1 ;_i = _i + 1 ) {
_pl = _createlistitem(BA.ObjectToString(mostCurrent._w2.Get(_i))," "+BA.ObjectToString(mostCurrent._t2.Get(_i)),mostCurrent._lst._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lst._add(_pl,_pheight,_j);
_j = (int) (_j+1);
 }
;
_lastrule = (int) (1);
return BA.NumberToString(2);
 }
if (_c3!=0) { 
for (_i = 0;_i<=_c3-1 ;_i = _i + 1 ) {
_pl = _createlistitem(BA.ObjectToString(mostCurrent._w3.Get(_i))," "+BA.ObjectToString(mostCurrent._t3.Get(_i)),mostCurrent._lst._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lst._add(_pl,_pheight,_j);
_j = (int) (_j+1);
 }
;
_lastrule = (int) (2);
return BA.NumberToString(3);
 }
anywheresoftware.b4a.keywords.Common.Msgbox("لغتی مطابق با لغت سرچ شده یافت نشد","یافت نشد",mostCurrent.activityBA);
return BA.NumberToString(4);
 }else if (_rule==2) { 
if (_c3!=0) { 
for (_i = 0;_i<=_c3-1 ;_i = _i + 1 ) {
_pl = _createlistitem(BA.ObjectToString(mostCurrent._w3.Get(_i))," "+BA.ObjectToString(mostCurrent._t3.Get(_i)),mostCurrent._lst._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lst._add(_pl,_pheight,_j);
_j = (int) (_j+1);
 }
;
_lastrule = (int) (2);
return BA.NumberToString(3);
 }
anywheresoftware.b4a.keywords.Common.Msgbox("لغتی مطابق با لغت سرچ شده یافت نشد","یافت نشد",mostCurrent.activityBA);
return BA.NumberToString(4);
 };
return "";
}
/**
 * Marks the tapped dictionary as selected and resets the background of any other selected number
 * from 1 to 9. _selecteddic then holds the tapped number for the next search.
 */
public static String  _but_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _send = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
BA.IterableList _l = null;
int _row = 0;
_send = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the tapped button, and it is highlighted first.
_send.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_send.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sel.png").getObject()));
{
final int step5 = 1;
// The limit of 9 matches _selected's 10 slots, where index 0 is unused.
final int limit5 = (int) (9);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// A flagged number other than the tapped tag is cleared, and its button is found by scanning every
// view for a tag equal to that number.
if (_selected[_i] && _i!=BA.ObjectToNumber(_send.getTag())) { 
_selected[_i] = anywheresoftware.b4a.keywords.Common.False;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_l = mostCurrent._activity.GetAllViewsRecursive();
{
final int step16 = 1;
final int limit16 = (int) (_l.getSize()-1);
_row = (int) (0) ;
for (;_row <= limit16 ;_row = _row + step16 ) {
_view.setObject((android.view.View)(_l.Get(_row)));
// Button tags were set as Integer values, so equals matches the boxed _i; the 999 button lies
// outside the scanned range.
if (_view.getTag().equals((Object)(_i))) { 
_view.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
 };
 }
};
 };
 }
}
;
// The tapped flag is set even when it was already set.
_selected[(int)(BA.ObjectToNumber(_send.getTag()))] = anywheresoftware.b4a.keywords.Common.True;
_selecteddic = (int)(BA.ObjectToNumber(_send.getTag()));
return "";
}
/**
 * Shows the link list from links.txt in assets, one row per line. Text before * is shown after six
 * spaces, and text after *, minus its last character, is stored as the row value that
 * _listview1_itemclick opens. A line reading title*addr plus one trailing character shows title
 * and stores addr.
 */
public static String  _butno_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _mytext = null;
String _s = "";
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("link",mostCurrent.activityBA);
_mytext = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_s = "";
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_mytext.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"links.txt").getObject());
_s = _mytext.ReadLine();
// ReadLine returns null at end of file, which ends the loop.
while (_s!= null) {
mostCurrent._listview1.AddSingleLine2("      "+_s.substring((int) (0),_s.indexOf("*")),_s.substring((int) (_s.indexOf("*")+1),(int) (_s.length()-1)));
_s = _mytext.ReadLine();
}
;
_mytext.Close();
return "";
}
/**
 * Hides the menu and opens the settings screen. _goseting loads the seting layout again before
 * adding its buttons, and _inf then gets the font.
 */
public static String  _button1_click() throws Exception{
mostCurrent._menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("seting",mostCurrent.activityBA);
_goseting();
mostCurrent._inf.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
return "";
}
/**
 * Opens a fixed web page in the browser and hides the menu.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _send = null;
_send = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_send.OpenBrowser("http://www.dictionaries.example/dictionaries/")));
mostCurrent._menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Ends the whole application.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Builds one result row: a tiled panel holding the word label on top and the translation label
 * below it. Each label's height is set to the measured height of its text, so _height only sets
 * the starting height before measuring. The sum of both heights is left in _pheight for the
 * caller, for example 30 + 54 = 84 pixels.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _word,String _trans,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lw = null;
anywheresoftware.b4a.objects.LabelWrapper _lwt = null;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
_pn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tile.png").getObject()));
_lw = new anywheresoftware.b4a.objects.LabelWrapper();
_lw.Initialize(mostCurrent.activityBA,"");
_lw.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lw.setText(_word);
_lw.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (44),(int) (192),(int) (179)));
_lw.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lw.setTextSize((float) (18));
// Word label: placed 5dip from the left and 2dip down, as wide as the list, teal, and aligned
// top-left.
_pn.AddView((android.view.View)(_lw.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._lst._asview().getWidth(),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_pn.GetView((int) (0)).setHeight(_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_pn.GetView((int) (0)).getObject()),_word));
_lwt = new anywheresoftware.b4a.objects.LabelWrapper();
_lwt.Initialize(mostCurrent.activityBA,"");
_lwt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lwt.setText(_trans);
_lwt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lwt.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lwt.setTextSize((float) (18));
// Translation label: starts where the word label ends, is 10dip narrower than the list, and is
// right-aligned and vertically centred.
_pn.AddView((android.view.View)(_lwt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_pn.GetView((int) (0)).getHeight(),(int) (mostCurrent._lst._asview().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pn.GetView((int) (1)).setHeight(_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_pn.GetView((int) (1)).getObject()),_trans));
_pheight = (int) (_pn.GetView((int) (1)).getHeight()+_pn.GetView((int) (0)).getHeight());
return _pn;
}
/**
 * Runs a search. It hides the keyboard, normalizes the query, switches to the result layout, and
 * resets the match lists and counts. It then loads the selected dictionary file into _tex and
 * hands off to _search with rule 0.
 */
public static String  _find_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.IME _ime = null;
String _str = "";
int _ii = 0;
int _pos = 0;
_p = new anywheresoftware.b4a.phone.Phone();
// DoEvents between the steps lets pending UI messages run while the keyboard is hidden by two
// different means.
anywheresoftware.b4a.keywords.Common.DoEvents();
_p.HideKeyboard(mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.DoEvents();
_ime = new anywheresoftware.b4a.objects.IME();
anywheresoftware.b4a.keywords.Common.DoEvents();
_ime.Initialize("");
anywheresoftware.b4a.keywords.Common.DoEvents();
_ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._tex = "";
mostCurrent._query = "";
mostCurrent._w = "";
mostCurrent._t = "";
mostCurrent._query = mostCurrent._edittext1.getText();
// _search matches with plain indexOf, so only the lowercase form of a word in the dictionary text
// is found.
mostCurrent._query = mostCurrent._query.toLowerCase();
// A blank query does nothing and leaves the current screen as it is.
if ((mostCurrent._query.trim()).equals("") == false) { 
// Only one trailing space or no-break space is removed: apple followed by two spaces becomes apple
// followed by one space.
if ((mostCurrent._query.substring((int) (mostCurrent._query.length()-1)).equals(" ")) || (mostCurrent._query.substring((int) (mostCurrent._query.length()-1)).equals("\u00A0"))) { 
mostCurrent._query = mostCurrent._query.substring((int) (0),(int) (mostCurrent._query.length()-1));
 };
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("result",mostCurrent.activityBA);
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._edittext1.setTextSize((float) (22));
mostCurrent._edittext1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text.png").getObject()));
// Clearing the shown list and all six lists and counts keeps results from an earlier search out of
// this one.
mostCurrent._lst._clear();
mostCurrent._w1.Clear();
mostCurrent._t1.Clear();
mostCurrent._w2.Clear();
mostCurrent._t2.Clear();
mostCurrent._w3.Clear();
mostCurrent._t3.Clear();
_c1 = (int) (0);
_c2 = (int) (0);
_c3 = (int) (0);
mostCurrent._lst._asview().SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trans.png").getObject()));
_i = (int) (0);
_j = (int) (0);
// _j ends at 100. _search writes its current match into _wor and _tra at slot 100 and compares
// against slot 99, and _add continues row numbering from 100.
_j = (int) (100);
_str = mostCurrent._diclist;
mostCurrent._dicf = "";
mostCurrent._dicn = "";
// The dictionary searched is the one last tapped on the search screen (_selecteddic), at first
// the stored default (_defdic).
_ii = _selecteddic;
// The entry is located by the first occurrence of the number's digits, as in the button loops.
_pos = _str.indexOf(BA.NumberToString(_ii));
mostCurrent._dicn = _str.substring((int) (_str.indexOf(";",_pos)+1),_str.indexOf("*",_pos));
mostCurrent._dicf = _str.substring((int) (_str.indexOf("*",_pos)+1),_str.indexOf("\n",_pos));
mostCurrent._cat.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._cat.setText(mostCurrent._dicn);
mostCurrent._dicf = mostCurrent._dicf.substring((int) (0),(int) (mostCurrent._dicf.length()-1));
// The whole dictionary file is read into memory, and _search scans this string.
mostCurrent._tex = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._dicf);
_search(mostCurrent._query,(int) (0),_ii);
 };
return "";
}
/**
 * Resets every module field. The 5000-slot word and translation arrays are filled with "", so
 * comparisons never meet null. _selected has 10 flags indexed by dictionary number.
 */
public static String  _globals() throws Exception{
mostCurrent._tra = new String[(int) (5000)];
java.util.Arrays.fill(mostCurrent._tra,"");
mostCurrent._wor = new String[(int) (5000)];
java.util.Arrays.fill(mostCurrent._wor,"");
_isadding = anywheresoftware.b4a.keywords.Common.False;
_pheight = 0;
_selected = new boolean[(int) (10)];
;
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._find = new anywheresoftware.b4a.objects.ButtonWrapper();
_i = 0;
_j = 0;
mostCurrent._dicn = "";
mostCurrent._dicf = "";
mostCurrent._w = "";
mostCurrent._t = "";
mostCurrent._tex = "";
mostCurrent._query = "";
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// _selecteddic and _defdic are zeroed here; _activity_create sets both from defdic.dican right
// afterwards.
_selecteddic = 0;
mostCurrent._w1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._w2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._w3 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._t1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._t2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._t3 = new anywheresoftware.b4a.objects.collections.List();
_c1 = 0;
_c2 = 0;
_c3 = 0;
_lastrule = 0;
mostCurrent._lastword = "";
_defdic = 0;
mostCurrent._diclist = "";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._more = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._inf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._heh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lst = new com.GALLETIA.Dican.customlistview();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Builds the settings screen: one button per listed dictionary, with event prefix setingch and the
 * stored default _defdic highlighted. Unlike the search screen, it has no trailing link button.
 */
public static String  _goseting() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
String _str = "";
int _ii = 0;
int _topx = 0;
int _i = 0;
// _isadding is true only while the buttons are being added.
_isadding = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("seting",mostCurrent.activityBA);
_str = mostCurrent._diclist;
_ii = (int) (1);
_topx = (int) (mostCurrent._inf.getTop()+mostCurrent._inf.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
while (_str.indexOf(BA.NumberToString(_ii))!=-1) {
mostCurrent._dicf = "";
mostCurrent._dicn = "";
_i = _str.indexOf(BA.NumberToString(_ii));
mostCurrent._dicn = _str.substring((int) (_str.indexOf(";",_i)+1),_str.indexOf("*",_i));
mostCurrent._dicf = _str.substring((int) (_str.indexOf("*",_i)+1),_str.indexOf("\n",_i));
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,"setingch");
_but.setText(mostCurrent._dicn);
_but.setTag((Object)(_ii));
_but.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The highlight follows _defdic, and its _selected flag is set without clearing the others.
if (_ii==_defdic) { 
_selected[_ii] = anywheresoftware.b4a.keywords.Common.True;
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sel.png").getObject()));
 }else {
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
 };
mostCurrent._activity.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_topx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scale._setleftandright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_but.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_but.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_but.SendToBack();
_topx = (int) (_topx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ii = (int) (_ii+1);
 }
;
_isadding = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Toggles the menu panel, bringing it to the front when shown and sending it back when hidden;
 * _activity_touch also hides it.
 */
public static String  _imageview1_click() throws Exception{
if (mostCurrent._menu.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._menu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._menu.BringToFront();
 }else {
mostCurrent._menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menu.SendToBack();
 };
return "";
}
/**
 * The row value is the address stored from links.txt by _butno_click, and it is opened in the
 * browser.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _send = null;
_send = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_send.OpenBrowser(BA.ObjectToString(_value))));
return "";
}
public static String  _menu_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Continues from the list after the one last shown: after list 1 it tries list 2, then list 3.
 * Once list 3 has been shown, only a message box appears. New rows are appended below the old
 * ones.
 */
public static String  _more_click() throws Exception{
if (_lastrule<2) { 
_add((int) (_lastrule+1));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("لغت بیشتری وجود ندارد!","بیشتر از این نداریم",mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns from the result screen to the search screen, rebuilding the dictionary buttons with
 * _selecteddic highlighted. Unlike _activity_keypress, it adds no trailing link button and clears
 * no flags.
 */
public static String  _sea_click() throws Exception{
int _topx = 0;
int _ii = 0;
String _str = "";
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("search",mostCurrent.activityBA);
_topx = (int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._edittext1.setTextSize((float) (22));
mostCurrent._edittext1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text.png").getObject()));
_ii = (int) (1);
_str = mostCurrent._diclist;
while (_str.indexOf(BA.NumberToString(_ii))!=-1) {
mostCurrent._dicf = "";
mostCurrent._dicn = "";
_i = _str.indexOf(BA.NumberToString(_ii));
mostCurrent._dicn = _str.substring((int) (_str.indexOf(";",_i)+1),_str.indexOf("*",_i));
mostCurrent._dicf = _str.substring((int) (_str.indexOf("*",_i)+1),_str.indexOf("\n",_i));
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,"but");
_but.setText(mostCurrent._dicn);
_but.setTag((Object)(_ii));
_but.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
if (_ii==_selecteddic) { 
_selected[_ii] = anywheresoftware.b4a.keywords.Common.True;
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sel.png").getObject()));
 }else {
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
 };
mostCurrent._activity.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_topx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scale._setleftandright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_but.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_but.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_but.SendToBack();
_topx = (int) (_topx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ii = (int) (_ii+1);
 }
;
return "";
}
/**
 * Scans the loaded dictionary text for every occurrence of the query and sorts the entry on that
 * line into one of three lists. List 1 holds entries whose word equals the query, or one of whose
 * "|" alternatives equals it. List 2 holds entries whose word starts with the query, for queries
 * of 2 or more characters. List 3 holds entries whose word contains a space followed by the query,
 * for queries of 4 or more characters. It then shows list _rule, or the next non-empty one,
 * through _add, and always returns 0.
 */
public static int  _search(String _key,int _rule,int _dicnum) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.IME _ime2 = null;
int _found = 0;
boolean _exact = false;
boolean _prefix = false;
boolean _alternative = false;
int _bar = 0;
// The keyboard is hidden again, through both Phone and IME.
_p = new anywheresoftware.b4a.phone.Phone();
anywheresoftware.b4a.keywords.Common.DoEvents();
_p.HideKeyboard(mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.DoEvents();
_ime2 = new anywheresoftware.b4a.objects.IME();
_ime2.Initialize("");
_ime2.HideKeyboard(mostCurrent.activityBA);
// _i starts at the first match. Each pass finds the next match from _i and ends by moving one past
// it, so overlapping matches are visited too: in anana, the query ana is found at 0 and at 2.
_i = mostCurrent._tex.indexOf(_key,(int) (0));
_found = (int) (0);
_exact = false;
_prefix = false;
while (mostCurrent._tex.indexOf(_key,_i)!=-1) {
_i = mostCurrent._tex.indexOf(_key,_i);
// word: from the start of the line up to the "*" separator; translation: from "*" up to ";"
mostCurrent._w = mostCurrent._tex.substring((int) (mostCurrent._tex.lastIndexOf("\n",_i+1)+1),mostCurrent._tex.indexOf("*",mostCurrent._tex.indexOf(_key,(int) (_i-1))-1));
// Translation runs from the first * at or after the match up to the next ;. For the line
// apple*sib; and the query apple, _w becomes • apple and _t becomes • sib once the 3-character
// prefix is added below.
mostCurrent._t = mostCurrent._tex.substring((int) (mostCurrent._tex.indexOf("*",_i)+1),mostCurrent._tex.indexOf(";",mostCurrent._tex.indexOf("*",_i)));
mostCurrent._t = " • "+mostCurrent._t;
mostCurrent._w = " • "+mostCurrent._w;
mostCurrent._tra[_j] = mostCurrent._t;
mostCurrent._wor[_j] = mostCurrent._w;
_exact = false;
_prefix = false;
_alternative = anywheresoftware.b4a.keywords.Common.False;
// substring(3) strips the 3-character prefix. The trimmed comparison also accepts a word with
// extra spaces around it.
_exact = mostCurrent._w.substring((int) (3)).equals(_key) || mostCurrent._w.substring((int) (3)).trim().equals(_key.trim());
_prefix = mostCurrent._w.substring((int) (3)).startsWith(_key);
// Each alternative is read from two characters after the previous "|" up to the next "|", and the
// last one up to the end. For " • go| went| gone" the segments checked are "go", "went" and "gone".
if (mostCurrent._w.contains("|") && (mostCurrent._w).equals(mostCurrent._lastword)==anywheresoftware.b4a.keywords.Common.False) { 
_bar = (int) (0);
while (mostCurrent._w.indexOf("|",_bar+1)!=-1) {
if (mostCurrent._w.substring((int) (_bar+2),mostCurrent._w.indexOf("|",_bar+1)).trim().equals(_key.trim())) { 
_alternative = anywheresoftware.b4a.keywords.Common.True;
 };
_bar = mostCurrent._w.indexOf("|",_bar+1);
 }
;
if (mostCurrent._w.substring((int) (_bar+2)).trim().equals(_key.trim())) { 
_alternative = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_key.length()>=2 && _prefix && _exact==anywheresoftware.b4a.keywords.Common.False && _alternative==anywheresoftware.b4a.keywords.Common.False) { 
// Filters shared by all lists: the word must differ from slot _j-1 of _wor, must contain no
// newline, and any ( must come after the query. A match inside a translation yields a newline,
// because the next * is on a later line; in apple*banana; followed by pear*x;, the query ban
// yields apple*banana;, a newline and pear, and is dropped. For • run (verb) the ( follows run and
// passes, while for • (to) run it fails.
if ((mostCurrent._w).equals(mostCurrent._wor[(int) (_j-1)])==anywheresoftware.b4a.keywords.Common.False && mostCurrent._w.contains("\n")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._w.indexOf("(")==-1 || mostCurrent._w.indexOf("(")>mostCurrent._w.indexOf(_key))) { 
// A word equal to the last one added to any list is skipped, but it is still counted in _found.
if ((mostCurrent._w).equals(mostCurrent._lastword)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._w2.Add((Object)(mostCurrent._w));
mostCurrent._t2.Add((Object)(mostCurrent._t));
_c2 = (int) (_c2+1);
mostCurrent._lastword = mostCurrent._w;
 };
_found = (int) (_found+1);
 };
 };
// The " "+_key test means the query must start a later word inside the entry, not sit in the
// middle of one.
if (_key.length()>=4 && (_exact==anywheresoftware.b4a.keywords.Common.False && _prefix==anywheresoftware.b4a.keywords.Common.False && _alternative==anywheresoftware.b4a.keywords.Common.False)) { 
if (mostCurrent._w.contains(" "+_key) && mostCurrent._w.equals(mostCurrent._wor[(int) (_j-1)])==anywheresoftware.b4a.keywords.Common.False && mostCurrent._w.contains("\n")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._w.indexOf("(")==-1 || mostCurrent._w.indexOf("(")>mostCurrent._w.indexOf(_key))) { 
if ((mostCurrent._w).equals(mostCurrent._lastword)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._w3.Add((Object)(mostCurrent._w));
mostCurrent._t3.Add((Object)(mostCurrent._t));
_c3 = (int) (_c3+1);
mostCurrent._lastword = mostCurrent._w;
 };
_found = (int) (_found+1);
 };
 };
// List 1 gets exact and alternative matches. Lists 2 and 3 require both of those flags to be
// false, and list 3 also requires prefix to be false, so each match lands in at most one list.
if ((_exact || _alternative==anywheresoftware.b4a.keywords.Common.True) && (mostCurrent._w).equals(mostCurrent._wor[(int) (_j-1)])==anywheresoftware.b4a.keywords.Common.False && mostCurrent._w.contains("\n")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._w.indexOf("(")==-1 || mostCurrent._w.indexOf("(")>mostCurrent._w.indexOf(_key))) { 
if ((mostCurrent._w).equals(mostCurrent._lastword)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._w1.Add((Object)(mostCurrent._w));
mostCurrent._t1.Add((Object)(mostCurrent._t));
_c1 = (int) (_c1+1);
mostCurrent._lastword = mostCurrent._w;
 };
_found = (int) (_found+1);
 };
_i = (int) (mostCurrent._tex.indexOf(_key,_i)+1);
 }
;
// All three lists are complete before _add shows one of them.
_add(_rule);
return 0;
}
/**
 * Saves the tapped button's tag as the default dictionary in defdic.dican and returns to the
 * search screen. The buttons there still highlight _selecteddic, which this handler leaves
 * unchanged; the new default becomes the selection at the next activity_create.
 */
public static String  _setingch_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _send = null;
int _ii = 0;
String _str = "";
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _topx = 0;
int _i = 0;
_send = new anywheresoftware.b4a.objects.ButtonWrapper();
_send.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_defdic = (int)(BA.ObjectToNumber(_send.getTag()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"defdic.dican",BA.NumberToString(_defdic));
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("search",mostCurrent.activityBA);
_topx = (int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._edittext1.setTextSize((float) (22));
mostCurrent._edittext1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text.png").getObject()));
_ii = (int) (1);
_str = mostCurrent._diclist;
// Same button loop as in _sea_click, with event prefix but, so these buttons again select a
// dictionary for searching.
while (_str.indexOf(BA.NumberToString(_ii))!=-1) {
mostCurrent._dicf = "";
mostCurrent._dicn = "";
_i = _str.indexOf(BA.NumberToString(_ii));
mostCurrent._dicn = _str.substring((int) (_str.indexOf(";",_i)+1),_str.indexOf("*",_i));
mostCurrent._dicf = _str.substring((int) (_str.indexOf("*",_i)+1),_str.indexOf("\n",_i));
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(mostCurrent.activityBA,"but");
_but.setText(mostCurrent._dicn);
_but.setTag((Object)(_ii));
_but.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
if (_ii==_selecteddic) { 
_selected[_ii] = anywheresoftware.b4a.keywords.Common.True;
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sel.png").getObject()));
 }else {
_but.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unsel.png").getObject()));
 };
mostCurrent._activity.AddView((android.view.View)(_but.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),_topx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scale._setleftandright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_but.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_but.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_but.SendToBack();
_topx = (int) (_topx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ii = (int) (_ii+1);
 }
;
return "";
}
}
