/*
 * Runs the launch screen. The Activity methods forward Android lifecycle, menu, key and permission
 * callbacks as named events into the BA dispatcher, and those events reach the static methods
 * further down, such as _activity_create, _activity_resume and the app-open ad callbacks. On
 * create, the screen updates launch and limit flags in the shared PreferenceManager and carries
 * favourite marks into a freshly copied database. It then draws a centred icon, title, label and
 * spinner, and starts the ContinueCode state machine. That machine waits with Sleep while app-open
 * ads are prepared, then hands control to _next_activity or _next_t. The static ad flags decide
 * which callback reaches _next_t, the only method that finishes this screen and starts main2.
 */
package ir.velvetor.absoftpn3;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4j.object.JavaObject;

import com.adivery.b4a.Adivery;
import com.khaan.adiveryanimation.adiveryanimation;
import com.khaan.googleadssdk.AppOpenAdWrapper;
import com.khaan.googleadssdk.MobileAdsWrapper;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static event methods reach the views and activityBA through it.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout. onCreate resets it for every new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. Its value is passed as
	 * the FirstTime argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level _process_globals methods run once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created by the first onCreate and reused by later
	 * instances, so process state outlives any single screen.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it if
     * it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
/**
 * Set by _on_app_open_ad_shown. _next_activity and _show_appopen_adivery check it so the Adivery
 * app-open ad is not shown a second time.
 */
public static boolean _appopenstate_adivery = false;
/**
 * Set when the Adivery ad is clicked. _activity_resume then moves on with _next_t once the user
 * returns.
 */
public static boolean _appopenclicked_adivery = false;
/**
 * Set by _on_app_open_ad_loaded. The Adivery ad is shown only after this becomes true.
 */
public static boolean _adivery_loaded = false;
/**
 * Set by _next_t. The dismiss callback and _next_activity check it so navigation to main2 is not
 * triggered twice.
 */
public static boolean _appopenfinished = false;
/**
 * Created in _process_globals. Every static method here reads and writes the stored flags and
 * counters through it.
 */
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
/**
 * System font scale read in _activity_create. Text sizes are divided by it.
 */
public static float _userfontscale = 0f;
public static com.khaan.googleadssdk.MobileAdsWrapper _admobwrapper = null;
public AppOpenAdWrapper _appopenad = null;
public Adivery _adivery = null;
public Accessibility.Accessibility2 _accessibility = null;
public starter _starter = null;
public main2 _main2 = null;
public actlist _actlist = null;
public actshow _actshow = null;
public showmatn _showmatn = null;
public language _language = null;
public tasks _tasks = null;
public httputils2service _httputils2service = null;
	/**
	 * Cache of the first three XOR parts: package name bytes, version name bytes and one byte of
	 * version code. It is filled on the first call, and slot 3 is rewritten on every call.
	 */
	private static byte[][]  keyParts;
	// Decodes an obfuscated string in place, using the package name, version and the given key.
	public static String decryptToString(byte[] data, int key) throws Exception{
	  // All the work happens in the instance initializer of this anonymous Runnable. The object is
	  // built and dropped without run() being called, so the loop below runs exactly once per
	  // call.
	  new Runnable() {
	      {
	          // Integer division truncates before the offset is added. For example, key 9 gives 3
	          // + 467385 = 467388, and key 10 also gives 3.
	          int mixedKey = key / 3 + 467385;
	          // Package and version data do not change while the process lives, so they are read
	          // from the PackageManager only once.
	          if (keyParts == null) {
	            keyParts = new byte[4][];
	            keyParts[0] = BA.packageName.getBytes("UTF8");
	            keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
	            if (keyParts[1].length == 0)
	              keyParts[1] = "".getBytes("UTF8"); 
	            keyParts[2] = new byte[] { (byte)BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode }; 
	          } 
	          // Splits mixedKey into four bytes, most significant first.
	          keyParts[3] = new byte[] { (byte)(mixedKey >>> 24), (byte)(mixedKey >>> 16), (byte)(mixedKey >>> 8), (byte)mixedKey };
	          // Each part is XORed over the whole array, cycling through its bytes with j %
	          // length. The array passed in is changed in place, so the caller's bytes end up
	          // decoded. A zero-length part would make the modulo throw ArithmeticException, which
	          // is rethrown as RuntimeException.
	          for (int i = 0; i < 4; i++) {
	            try {
	              for (int j = 0; j < data.length; j++)
	                data[j] ^= keyParts[i][j % keyParts[i].length]; 
	            } catch (Exception e) {
	              throw new RuntimeException(e);
	            } 
	          } 
	      }
	      public void run() {
	      }
	    };
	  // The bytes left after all four XOR passes are read as UTF-8 text.
	  return new String(data, "UTF8");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registers this instance before anything else so that WaitForLayout and the static
		// methods see it.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first create in a process, builds the dispatcher, loads its sub table for this
		// class and sets the layout scale from the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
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
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed. Window features must be
		// requested before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Drops the previous instance's activity BA until afterFirstLayout creates a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then continues creation on mostCurrent. It
	 * stops silently if creation already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the view has not been measured yet, and the views in
			// activity_create are placed from its width and height.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so later code sees fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the layout is measured. It returns if a newer instance has
	 * taken over.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        // Other components reach the activity BA through this weak reference, so they do not keep
        // the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the CREATE event goes through the shell, and the activity wrapper is
        // rebuilt afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before globals and activity_create, because activity_create
        // reads _preferences, which is created in _process_globals.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this screen. If so, the resume steps are
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // appear. A failure is only printed.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Reflection keeps older platforms working, and failures are printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The click event name is lowercased and given a _click suffix, so eventName "Save"
            // raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button raises activity_actionbarhomeclick. Every other item goes to the framework.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) { 
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Caches the result of subExists for the key events. null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From Jelly Bean MR2 on, Back is consumed at once and handled on a later handler
			// pass. When activity_keypress returns false, runDirectly then finishes the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once. They are consumed only when runDirectly reports
				// it.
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
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key. A false result on
			// Back finishes the activity, and a false result on any other key lets the framework
			// handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// activity_keyup follows the same null-or-true consume rule as key presses, but Back gets
		// no special handling.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no wrapper and no event to raise. A non-current
        // instance is also ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(), so it is true when the activity is really closing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what makes isAnyActivityVisible report this screen as gone.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen that is only paused is remembered so that a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Nothing needs finishing once this instance is destroyed, so the weak handle is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later handler pass. By then, onPause or a newer instance may
        	// already have replaced mostCurrent.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Gives up if another instance became current after the message was posted. The
			// identity check is repeated after logging.
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// Lets the dispatcher route the result to whichever wrapper started the request, then runs
		// the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub (_globals below), which creates this instance's ad objects and
		// resets the per-screen flags.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission with the permission name and whether
        // it was granted. The two arrays are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True when any of the five activities listed has a current instance. Each one clears its
 * mostCurrent on pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (main2.mostCurrent != null);
vis = vis | (actlist.mostCurrent != null);
vis = vis | (actshow.mostCurrent != null);
vis = vis | (showmatn.mostCurrent != null);
return vis;}

/**
 * Runs every module's process globals once, in this order. A checked exception from any of them
 * becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
main2._process_globals();
actlist._process_globals();
actshow._process_globals();
showmatn._process_globals();
language._process_globals();
tasks._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Builds the splash screen and starts the ad flow. Any exception is logged and leads straight to
 * _next_t, so startup still reaches main2.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
// On the very first run Limit_Rw is forced false and Limit_One is recorded. On later runs Limit_Rw
// is redrawn each time.
if (anywheresoftware.b4a.keywords.Common.Not(_preferences.GetBoolean("Limit_One"))) { 
_preferences.SetBoolean("Limit_Rw",anywheresoftware.b4a.keywords.Common.False);
_preferences.SetBoolean("Limit_One",anywheresoftware.b4a.keywords.Common.True);
 }else {
// Rnd(1, 101) yields 1 to 100, so values 1 to 50 set Limit_Rw true, a 50 in 100 chance.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101))<=50) { 
_preferences.SetBoolean("Limit_Rw",anywheresoftware.b4a.keywords.Common.True);
 }else {
_preferences.SetBoolean("Limit_Rw",anywheresoftware.b4a.keywords.Common.False);
 };
 };
_userfontscale = Accessibility.Accessibility2.GetUserFontScale();
// Runs the database refresh before any view is built, so creation waits for it on the UI thread.
_updatedatabases();
AVLoadingIndicatorViewWrapper _avi = new AVLoadingIndicatorViewWrapper();
ImageViewWrapper _ivm = new ImageViewWrapper();
LabelWrapper _tvm = new LabelWrapper();
LabelWrapper _lblm = new LabelWrapper();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ivm.Initialize(mostCurrent.activityBA,"");
// The launcher icon fills the image view's background.
BitmapDrawable _icon = _ivm.SetBackgroundImageNew(B4AApplication.getIcon().getObject());
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_avi.Initialize(processBA,1);
_avi.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_avi.setIndicatorId((int) (0));
_tvm.Initialize(mostCurrent.activityBA,"");
// White status and navigation bars with light_icons false, so the status bar icons are drawn dark.
_setstatusbarcolorandtoggleicons(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False);
_tvm.setText(BA.ObjectToCharSequence(language._get_string(mostCurrent.activityBA,"Name")));
// Picks font and size for the title from the stored Language value. Any value that matches no case
// takes the bold 19 default.
switch (BA.switchObjectToInt(_preferences.GetString("Language"),"","","")) {
case 0: {
_tvm.setTypeface((android.graphics.Typeface)(mostCurrent._tasks.fontRegular.getObject()));
_tvm.setTextSize((float) (19/(double)_userfontscale));
 break; }
case 1: {
_tvm.setTypeface((android.graphics.Typeface)(mostCurrent._tasks.fontMedium.getObject()));
_tvm.setTextSize((float) (15/(double)_userfontscale));
 break; }
case 2: {
_tvm.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tvm.setTextSize((float) (17/(double)_userfontscale));
 break; }
default: {
_tvm.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tvm.setTextSize((float) (19/(double)_userfontscale));
 break; }
}
;
_tvm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_tvm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblm.Initialize(mostCurrent.activityBA,"");
_lblm.setText(BA.ObjectToCharSequence("Lantern Studio"));
_lblm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblm.setTypeface((android.graphics.Typeface)(mostCurrent._tasks.fontLight.getObject()));
_lblm.setTextSize((float) (23/(double)_userfontscale));
adiveryanimation _animation = new adiveryanimation();
_animation._initialize(processBA);
// The label is passed to the animation helper wrapped as a ConcreteViewWrapper.
_animation._v6((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblm.getObject())));
// Centres a square icon 30%x wide just above the middle. On a 1080 by 1920 activity, left is 540 -
// 162 = 378, top is 960 - 576 = 384, and the side is 324.
mostCurrent._activity.AddView((android.view.View)(_ivm.getObject()),(int)(mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int)(mostCurrent._activity.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
// A width of -1 stretches the title across the activity. Its top sits 1%y below the icon's bottom
// edge.
mostCurrent._activity.AddView((android.view.View)(_tvm.getObject()),(int) (0),(int) (_ivm.getTop()+_ivm.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (-1),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The label and the spinner below it are placed from 70%y plus an offset measured in %x, so their
// gap scales with width.
mostCurrent._activity.AddView((android.view.View)(_lblm.getObject()),(int)(mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_avi.getObject()),(int)(mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
// Hands off to the state machine. activity_create returns while that machine sleeps.
_continuecode();
return "";
 } 
       catch (Exception e500) {
			processBA.setLastException(e500);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
_next_t();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// A clicked Adivery ad takes the user away. Coming back resumes here, and the flow moves on to
// main2.
if (_appopenclicked_adivery) { 
_next_t();
 };
return "";
}
public static String  _appopenad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_Dismissed",-1942679);
// Moves on after the ad is closed unless navigation already happened.
if (_appopenfinished==anywheresoftware.b4a.keywords.Common.False) { 
_next_t();
 };
return "";
}
public static String  _appopenad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_FailedToLoad : ErrorCode = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
// When the ad from AppOpenAdWrapper cannot load, the Adivery ad is tried, or _next_activity
// decides.
_show_appopen_adivery();
return "";
}
public static String  _appopenad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_FailedToShow : ErrorCode = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
_show_appopen_adivery();
return "";
}
public static String  _appopenad_onadimpression() throws Exception{
return "";
}
public static String  _appopenad_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_Receive And Shown",anywheresoftware.b4a.keywords.Common.Colors.Green);
// The ad is shown as soon as it loads. Its dismiss or failure callbacks then continue the flow.
mostCurrent._appopenad.Show();
return "";
}
public static String  _appopenad_onadshowedfullscreencontent() throws Exception{
return "";
}
public static void  _continuecode() throws Exception{
// The parent argument is null, and the state machine only touches static state.
ResumableSub_ContinueCode rsub = new ResumableSub_ContinueCode(null);
rsub.resume(processBA, null);
}
// Splash flow: counts launches, prepares the app-open ads and moves on to the next activity.
public static class ResumableSub_ContinueCode extends BA.ResumableSub {
public ResumableSub_ContinueCode(ir.velvetor.absoftpn3.main parent) {
this.parent = parent;
}
ir.velvetor.absoftpn3.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops over a state number. Each Sleep stores a resume state and returns, and the dispatcher
    // calls resume again later. Without ads enabled, the path runs launch counter, optional ad
    // init, a 2 s sleep and then _next_t. With ads enabled, it loads ads and sleeps 4 to 6 s
    // before _next_activity.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 74;
// catchState 73 covers the whole body. Any exception jumps there and leads to _next_t.
this.catchState = 73;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 73;
_preferences.SetBoolean("ConsentGPDR",anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
// An empty LunchApp marks the first launch. It then becomes "1", and the ads wrapper is
// initialized.
if ((_preferences.GetString("LunchApp")).length()==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_preferences.SetString("LunchApp","1");
_admobwrapper.Initialize(processBA);
break;

case 8:
this.state = 9;
// Later launches parse the stored count, add 1 and store the result back as text, so 3 becomes 4.
_preferences.SetString("LunchApp",BA.NumberToString((double)(Double.parseDouble(_preferences.GetString("LunchApp")))+Double.parseDouble("1")));
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("","Lunch Time:  "+_preferences.GetString("LunchApp"),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
break;

case 10:
this.state = 32;
// The first block runs only when app-open ads are enabled. Otherwise it is skipped to state 32.
if (_preferences.GetBoolean("ShowAdOpen")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 20;
// Prepares the Adivery ad early only when online and neither remove-ads flag is set.
if (mostCurrent._tasks.isNetworkConnected(mostCurrent.activityBA) && _preferences.GetBoolean("Remove_ads")==anywheresoftware.b4a.keywords.Common.False && _preferences.GetBoolean("RemoveAdsByWatchVideo")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 19;
if ((_preferences.GetString("Language")).equals("")) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
mostCurrent._adivery.Initialize(mostCurrent.activityBA,starter._adivery_app_id);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adivery.PrepareAppOpenAd(mostCurrent.activityBA,starter._adiveryappopen_id);
break;

case 19:
this.state = 20;
break;

case 20:
// Waits 2 s here when Language is empty. Otherwise state 25 decides whether to wait.
if ((_preferences.GetString("Language")).equals("")) { 
this.state = 22;
}else {
this.state = 24;
}
break;

case 22:
this.state = 31;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 75;
return;

case 24:
this.state = 25;
break;

case 25:
this.state = 30;
// State 30 is already set, so the break skips the wait when online without Remove_ads. Any other
// case sleeps 2 s in state 27.
if (mostCurrent._tasks.isNetworkConnected(mostCurrent.activityBA) && _preferences.GetBoolean("Remove_ads")==anywheresoftware.b4a.keywords.Common.False) { 
break;
}
this.state = 27;
break;

case 27:
this.state = 30;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 76;
return;

case 30:
this.state = 31;
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 41;
// From the second launch on, the ads wrapper is initialized again if it reports it is not ready to
// load ads.
if (anywheresoftware.b4a.keywords.Common.Not((_preferences.GetString("LunchApp")).equals("1"))) { 
this.state = 34;
}
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 40;
if (!starter._mobileads.getIsAdmobReadyToLoadAds()) { 
this.state = 37;
}
break;

case 37:
this.state = 40;
_admobwrapper.Initialize(processBA);
break;

case 40:
this.state = 41;
break;

case 41:
// When ShowAdOpen is false, state 70 switches it on for the next launch and then goes on after 2 s
// without loading any ad.
if (_preferences.GetBoolean("ShowAdOpen")) { 
this.state = 43;
}else {
this.state = 70;
}
break;

case 43:
this.state = 44;
break;

case 44:
// Without a network connection, or with either remove-ads flag set, no ad is loaded and state 67
// moves on at once.
if (mostCurrent._tasks.isNetworkConnected(mostCurrent.activityBA) && _preferences.GetBoolean("Remove_ads")==anywheresoftware.b4a.keywords.Common.False && _preferences.GetBoolean("RemoveAdsByWatchVideo")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 46;
}else {
this.state = 67;
}
break;

case 46:
this.state = 47;
break;

case 47:
// The stored Admob_Enable text selects the AppOpenAdWrapper path. Other values choose between
// Adivery and AppOpenAdWrapper by Language.
if ((_preferences.GetString("Admob_Enable")).equals("True")) { 
this.state = 49;
}else {
this.state = 51;
}
break;

case 49:
this.state = 58;
// Loads through AppOpenAdWrapper under the AppOpenAd event prefix, so its callbacks reach the
// _appopenad_ methods.
mostCurrent._appopenad.Initialize(mostCurrent.activityBA,"AppOpenAd");
mostCurrent._appopenad.LoadAd(1,_preferences.GetString("AppOpen"));
break;

case 51:
this.state = 52;
break;

case 52:
if ((_preferences.GetString("Language")).equals("")) { 
this.state = 54;
}else {
this.state = 56;
}
break;

case 54:
this.state = 57;
mostCurrent._adivery.Initialize(mostCurrent.activityBA,starter._adivery_app_id);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adivery.PrepareAppOpenAd(mostCurrent.activityBA,starter._adiveryappopen_id);
break;

case 56:
this.state = 57;
mostCurrent._appopenad.Initialize(mostCurrent.activityBA,"AppOpenAd");
mostCurrent._appopenad.LoadAd(1,_preferences.GetString("AppOpen"));
break;

case 57:
this.state = 58;
break;

case 58:
// Gives the ad 4 s when Language is empty and 6 s otherwise, then calls _next_activity in state
// 65.
if ((_preferences.GetString("Language")).equals("")) { 
this.state = 60;
}else {
this.state = 62;
}
break;

case 60:
this.state = 65;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (4000));
this.state = 77;
return;

case 62:
this.state = 65;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (6000));
this.state = 78;
return;

case 65:
this.state = 68;
_next_activity();
break;

case 67:
this.state = 68;
// No ad is wanted here, so the flow goes straight to main2.
_next_t();
break;

case 68:
this.state = 71;
break;

case 70:
this.state = 71;
// ShowAdOpen is set true now, so the second launch reaches the ad branches.
_preferences.SetBoolean("ShowAdOpen",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 79;
return;

case 71:
this.state = 74;
break;

case 73:
this.state = 74;
this.catchState = 0;
// catchState is reset to 0 first, so an exception inside this recovery step is thrown to the
// caller instead of looping.
_next_t();
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 74:
this.state = -1;
this.catchState = 0;
break;

// States 75 to 79 are the re-entry points after each Sleep. They rejoin the flow at the state that
// follows the matching wait.
case 75:
this.state = 31;
break;

case 76:
this.state = 30;
break;

case 77:
this.state = 65;
break;

case 78:
this.state = 65;
break;

case 79:
this.state = 71;
_next_t();
break;

            }
        }
        catch (Exception e0) {
            // With no handler state the exception propagates. Otherwise the loop continues at the
            // handler state and records the exception for LastException.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static String  _globals() throws Exception{
// Runs on every create, so each screen instance starts with fresh ad objects and all ad flags
// false.
mostCurrent._appopenad = new AppOpenAdWrapper();
mostCurrent._adivery = new Adivery();
_appopenstate_adivery = false;
_appopenclicked_adivery = false;
_adivery_loaded = false;
_appopenfinished = false;
_userfontscale = 0f;
mostCurrent._accessibility = new Accessibility.Accessibility2();
return "";
}
public static String  _mobileads_oninitializationcomplete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Admob_InitializationComplete",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _next_activity() throws Exception{
// Called after the ad wait or a load failure. When AppOpenAdWrapper has an ad ready, it does
// nothing and leaves navigation to that ad's callbacks.
try { if ((_preferences.GetString("Language")).equals("")) { 
if (_appopenstate_adivery==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._appopenad.IsAdAvailable()==anywheresoftware.b4a.keywords.Common.False && _adivery_loaded) { 
// When only Adivery has loaded, 68 of the 100 possible Rnd values show it. The rest go straight to
// main2.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (101))<=68) { 
mostCurrent._adivery.ShowAppOpen(mostCurrent.activityBA,starter._adiveryappopen_id);
 }else {
_next_t();
 };
 }else 
{ if (mostCurrent._appopenad.IsAdAvailable()==anywheresoftware.b4a.keywords.Common.False) { 
// If neither ad is available and navigation has not happened yet, it moves on now.
if (_appopenfinished==anywheresoftware.b4a.keywords.Common.False) { 
_next_t();
 };
 };
 };
 };
 }else {
// With a stored language only AppOpenAdWrapper counts. If it is not ready, navigation proceeds
// unless it already happened.
if (mostCurrent._appopenad.IsAdAvailable()==anywheresoftware.b4a.keywords.Common.False && _appopenfinished==anywheresoftware.b4a.keywords.Common.False) { 
_next_t();
 };
 };
 } 
       catch (Exception e701) {
			processBA.setLastException(e701);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_next_t();
 };
return "";
}
public static String  _next_t() throws Exception{
// The flag is set before finishing so that a late dismiss callback or _next_activity does not
// start main2 again.
try { _appopenfinished = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
// The activity transition is overridden after StartActivity, using the two named animations.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
mostCurrent._tasks.overrideActivityTransition(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 } 
       catch (Exception e681) {
			processBA.setLastException(e681);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _on_app_open_ad_clicked(String _placementid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Clicked",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Only records the click. Navigation waits for _activity_resume.
_appopenclicked_adivery = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static void  _on_app_open_ad_closed(String _placementid) throws Exception{
// Delegates to a small state machine so it can sleep before moving on.
ResumableSub_On_App_Open_Ad_Closed rsub = new ResumableSub_On_App_Open_Ad_Closed(null,_placementid);
rsub.resume(processBA, null);
}
public static class ResumableSub_On_App_Open_Ad_Closed extends BA.ResumableSub {
public ResumableSub_On_App_Open_Ad_Closed(ir.velvetor.absoftpn3.main parent,String _placementid) {
this.parent = parent;
this._placementid = _placementid;
}
ir.velvetor.absoftpn3.main parent;
String _placementid;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Closed",-1942679);
// Waits 100 ms after the close event, then state 2 calls _next_t.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = 1;
;
_next_t();
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _on_app_open_ad_loaded(String _placementid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Loaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Lets _show_appopen_adivery and _next_activity know an Adivery ad can be shown.
_adivery_loaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _on_app_open_ad_shown(String _placementid) throws Exception{
// Blocks any further show attempt for this screen.
_appopenstate_adivery = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Shown",-1942679);
return "";
}
public static String  _on_error(String _placementid,String _error) throws Exception{
// Errors are only logged. Navigation is left to the timed path in ContinueCode.
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery_AppOpen Error : "+_error,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process through initializeProcessGlobals, so these two objects are shared by every
// instance.
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_admobwrapper = new com.khaan.googleadssdk.MobileAdsWrapper();
return "";
}
public static String  _setstatusbarcolorandtoggleicons(int _status_color,int _nav_color,boolean _light_icons) throws Exception{
// Works through JavaObject reflection on this activity's window. Any failure is logged, and the
// bars stay unchanged.
try { JavaObject _context = new JavaObject();
JavaObject _version = new JavaObject();
_context.InitializeContext(processBA);
JavaObject _window = _context.RunMethodJO("getWindow",(Object[]) Common.Null);
// Drawing the system bar backgrounds and dropping translucency is needed for setStatusBarColor to
// take effect.
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_status_color});
_version.InitializeStatic("android.os.Build$VERSION");
// The navigation bar color is set on the window fetched again from the context.
_version.InitializeContext(processBA).RunMethodJO("getWindow",(Object[]) Common.Null).RunMethod("setNavigationBarColor",new Object[]{_nav_color});
JavaObject _decorview = _window.RunMethodJO("getDecorView",(Object[]) Common.Null);
if (_light_icons) { 
// light_icons true clears the light status bar flag and keeps every other visibility bit, so icons
// turn white.
_decorview.RunMethod("setSystemUiVisibility",new Object[]{Bit.And(Bit.Not(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR),(int)(BA.ObjectToNumber(_decorview.RunMethod("getSystemUiVisibility",(Object[]) Common.Null))))});
 }else {
// a light status bar takes dark icons
_decorview.RunMethod("setSystemUiVisibility",new Object[]{Bit.Or(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,(int)(BA.ObjectToNumber(_decorview.RunMethod("getSystemUiVisibility",(Object[]) Common.Null))))});
 };
 } 
       catch (Exception e463) {
			processBA.setLastException(e463);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _show_appopen_adivery() throws Exception{
// Shows the Adivery ad when it has loaded and has not been shown. Otherwise _next_activity
// decides.
try { if (_adivery_loaded && _appopenstate_adivery==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adivery.ShowAppOpen(mostCurrent.activityBA,starter._adiveryappopen_id);
 }else {
_next_activity();
 };
 } 
       catch (Exception e399) {
			processBA.setLastException(e399);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Once per app version for each language, copies that language's database from assets, then copies
 * favourite marks from the main database into it. Storing the version code afterwards keeps later
 * launches from repeating the work.
 */
public static String  _updatedatabases() throws Exception{
anywheresoftware.b4a.sql.SQL _database = null;
anywheresoftware.b4a.sql.SQL _databasemain = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curser1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curser2 = null;
int _j = 0;
int _uid = 0;
int _fav = 0;
int _k = 0;
// On the first launch an asset is copied into internal storage whatever the language.
try { if ((_preferences.GetString("LunchApp")).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
 };
// The stored Language value picks the branch. Each branch has its own version key and target
// database file.
switch (BA.switchObjectToInt(_preferences.GetString("Language"),"","","","","")) {
case 0: {
// The copy and merge run only when the stored version differs from the current version code.
if (_preferences.GetString("DateBaseUpdate_fa").equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("","FavDB Create And Main DB Copy",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_databasemain = new anywheresoftware.b4a.sql.SQL();
_database = new anywheresoftware.b4a.sql.SQL();
// Both connections may create their files if missing. One is read for favourite rows, the other is
// updated.
_databasemain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
_curser1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _databasemain.ExecQuery(""));
{
final int step5 = 1;
// The loop runs from 0 to rowCount - 1, so an empty result gives a limit of -1 and no passes.
final int limit5 = (int) (_curser1.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
_curser1.setPosition(_j);
_uid = _curser1.GetInt("");
// The favourite value is parsed from text. A non-numeric value throws, the outer catch logs it,
// and the version key is left unset, so the merge runs again next launch.
_fav = (int) Double.parseDouble(_curser1.GetString(""));
_curser2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery2("SELECT ID FROM khabb WHERE ID = ?",new String[]{BA.NumberToString(_uid)}));
// Only rows marked 1 that also exist in khabb are updated. For example, ID 12 with fav 1 in the
// main database runs UPDATE khabb SET FAV = 1 WHERE ID = 12.
if (_curser2.getRowCount()>0 && _fav==1) { 
_database.ExecNonQuery2("UPDATE khabb SET FAV = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fav),BA.NumberToString(_uid)}));
 };
_curser2.Close();
 }
};
_curser1.Close();
_databasemain.Close();
_database.Close();
 };
// Recorded even when no copy was needed, so the key always holds the current version after a
// successful pass.
_preferences.SetString("DateBaseUpdate_fa",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 break; }
case 1: {
// Same steps as the first branch, with its own asset, target file and version key.
if (_preferences.GetString("DateBaseUpdate_ar").equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ar.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"arabic.db");
anywheresoftware.b4a.keywords.Common.LogImpl("","FavDB Create And Main DB Copy",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_databasemain = new anywheresoftware.b4a.sql.SQL();
_database = new anywheresoftware.b4a.sql.SQL();
_databasemain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"arabic.db",anywheresoftware.b4a.keywords.Common.True);
_curser1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _databasemain.ExecQuery(""));
{
final int step5 = 1;
final int limit5 = (int) (_curser1.getRowCount()-1);
_k = (int) (0) ;
for (;_k <= limit5 ;_k = _k + step5 ) {
_curser1.setPosition(_k);
_uid = _curser1.GetInt("");
_fav = (int) Double.parseDouble(_curser1.GetString(""));
_curser2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery2("SELECT ID FROM khabb WHERE ID = ?",new String[]{BA.NumberToString(_uid)}));
if (_curser2.getRowCount()>0 && _fav==1) { 
_database.ExecNonQuery2("UPDATE khabb SET FAV = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fav),BA.NumberToString(_uid)}));
 };
_curser2.Close();
 }
};
_curser1.Close();
_databasemain.Close();
_database.Close();
 };
_preferences.SetString("DateBaseUpdate_ar",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 break; }
case 2: {
// Again the same copy and merge pattern, recorded under its own version key.
if (_preferences.GetString("DateBaseUpdate_id").equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sahel_bold.ttf",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Andonezi.db");
anywheresoftware.b4a.keywords.Common.LogImpl("","FavDB Create And Main DB Copy",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_databasemain = new anywheresoftware.b4a.sql.SQL();
_database = new anywheresoftware.b4a.sql.SQL();
_databasemain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Andonezi.db",anywheresoftware.b4a.keywords.Common.True);
_curser1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _databasemain.ExecQuery(""));
{
final int step5 = 1;
final int limit5 = (int) (_curser1.getRowCount()-1);
_k = (int) (0) ;
for (;_k <= limit5 ;_k = _k + step5 ) {
_curser1.setPosition(_k);
_uid = _curser1.GetInt("");
_fav = (int) Double.parseDouble(_curser1.GetString(""));
_curser2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery2("SELECT ID FROM khabb WHERE ID = ?",new String[]{BA.NumberToString(_uid)}));
if (_curser2.getRowCount()>0 && _fav==1) { 
_database.ExecNonQuery2("UPDATE khabb SET FAV = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fav),BA.NumberToString(_uid)}));
 };
_curser2.Close();
 }
};
_curser1.Close();
_databasemain.Close();
_database.Close();
 };
_preferences.SetString("DateBaseUpdate_id",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 break; }
case 3: {
// Same copy, merge and version marking, written to its own database file.
if (_preferences.GetString("DateBaseUpdate_tr").equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pict.jpg",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Turky.db");
anywheresoftware.b4a.keywords.Common.LogImpl("","FavDB Create And Main DB Copy",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_databasemain = new anywheresoftware.b4a.sql.SQL();
_database = new anywheresoftware.b4a.sql.SQL();
_databasemain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Turky.db",anywheresoftware.b4a.keywords.Common.True);
_curser1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _databasemain.ExecQuery(""));
{
final int step5 = 1;
final int limit5 = (int) (_curser1.getRowCount()-1);
_k = (int) (0) ;
for (;_k <= limit5 ;_k = _k + step5 ) {
_curser1.setPosition(_k);
_uid = _curser1.GetInt("");
_fav = (int) Double.parseDouble(_curser1.GetString(""));
_curser2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery2("SELECT ID FROM khabb WHERE ID = ?",new String[]{BA.NumberToString(_uid)}));
if (_curser2.getRowCount()>0 && _fav==1) { 
_database.ExecNonQuery2("UPDATE khabb SET FAV = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fav),BA.NumberToString(_uid)}));
 };
_curser2.Close();
 }
};
_curser1.Close();
_databasemain.Close();
_database.Close();
 };
_preferences.SetString("DateBaseUpdate_tr",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 break; }
default: {
// The default branch covers every Language value that no case matched. It does the same copy and
// merge, recorded under the _en key.
if (_preferences.GetString("DateBaseUpdate_en").equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splashen.jpg",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"English.db");
anywheresoftware.b4a.keywords.Common.LogImpl("","FavDB Create And Main DB Copy",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_databasemain = new anywheresoftware.b4a.sql.SQL();
_database = new anywheresoftware.b4a.sql.SQL();
_databasemain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"English.db",anywheresoftware.b4a.keywords.Common.True);
_curser1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _databasemain.ExecQuery(""));
{
final int step5 = 1;
final int limit5 = (int) (_curser1.getRowCount()-1);
_k = (int) (0) ;
for (;_k <= limit5 ;_k = _k + step5 ) {
_curser1.setPosition(_k);
_uid = _curser1.GetInt("");
_fav = (int) Double.parseDouble(_curser1.GetString(""));
_curser2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery2("SELECT ID FROM khabb WHERE ID = ?",new String[]{BA.NumberToString(_uid)}));
if (_curser2.getRowCount()>0 && _fav==1) { 
_database.ExecNonQuery2("UPDATE khabb SET FAV = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fav),BA.NumberToString(_uid)}));
 };
_curser2.Close();
 }
};
_curser1.Close();
_databasemain.Close();
_database.Close();
 };
_preferences.SetString("DateBaseUpdate_en",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 break; }
case 4: {
// Last branch. The merge loop and the closing of cursors and connections match the other branches.
if (_preferences.GetString("DateBaseUpdate_ur").equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pict2.jpg",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Urdo.db");
anywheresoftware.b4a.keywords.Common.LogImpl("","FavDB Create And Main DB Copy",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_databasemain = new anywheresoftware.b4a.sql.SQL();
_database = new anywheresoftware.b4a.sql.SQL();
_databasemain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",anywheresoftware.b4a.keywords.Common.True);
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Urdo.db",anywheresoftware.b4a.keywords.Common.True);
_curser1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curser1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _databasemain.ExecQuery(""));
{
final int step5 = 1;
final int limit5 = (int) (_curser1.getRowCount()-1);
_k = (int) (0) ;
for (;_k <= limit5 ;_k = _k + step5 ) {
_curser1.setPosition(_k);
_uid = _curser1.GetInt("");
_fav = (int) Double.parseDouble(_curser1.GetString(""));
_curser2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery2("SELECT ID FROM khabb WHERE ID = ?",new String[]{BA.NumberToString(_uid)}));
if (_curser2.getRowCount()>0 && _fav==1) { 
_database.ExecNonQuery2("UPDATE khabb SET FAV = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fav),BA.NumberToString(_uid)}));
 };
_curser2.Close();
 }
};
_curser1.Close();
_databasemain.Close();
_database.Close();
 };
_preferences.SetString("DateBaseUpdate_ur",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 break; }
}
;
 } 
       catch (Exception e619) {
			processBA.setLastException(e619);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
}
