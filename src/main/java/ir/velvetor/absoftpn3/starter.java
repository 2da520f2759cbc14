/*
 * Runs as the app's first Android service: it builds the shared BA runtime object once per process
 * and turns Android lifecycle callbacks into named events for the static subs below. On creation,
 * _service_create writes default settings through _initremoteconfig, which also starts a download
 * of a JSON settings document. It then starts the ads and analytics wrappers, applies the stored
 * language and creates a favorites table once. _jobdone takes a finished httpjob, copies each
 * record's fields into the preference store and derives the Remove_ads flag from Disable_Ads.
 * Every sub shares state through static fields, above all processBA and _preferencemanager, so
 * _process_globals must fill them before any other sub reads them.
 */
package ir.velvetor.absoftpn3;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.sql.SQL;

import com.khaan.googleadssdk.MobileAdsWrapper;

import java.lang.reflect.Method;

public class starter extends Service {
	/**
	 * Starts the service from a broadcast, putting the received intent inside the start intent
	 * under "b4a_internal_intent" so the broadcast reaches the service with it.
	 */
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent in = new Intent(context, starter.class);
			// A null broadcast intent is not attached, but the service is still started.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Holds the instance most recently created; _service_start reaches its ServiceHelper through
     * it, so it stays null until onCreate has run.
     */
    static starter mostCurrent;
	/**
	 * Static, so it outlives any single service instance and is built only the first time onCreate
	 * runs in a process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "", "ir.velvetor.absoftpn3.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Finds the package's main class by name through reflection; any failure, such as
                // a missing class or method or an exception in the call, becomes a
                // RuntimeException that aborts onCreate.
                Method m = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
                m.invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs with processBA, which is what lets handleStart later
            // find "service_start" in htSubs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made for each instance, and processBA.service is pointed at the newest
        // one.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.velvetor.absoftpn3.starter", processBA, _service, Common.Density);
        }
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // service_create is raised before the "oncreate" hook runs, so _service_create has already
        // finished when hooks see the service.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service stops itself right after creation.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Forwards to onStartCommand with zero flags and a zero startId, so both start paths run
		// the same logic.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper refuses to run the start now, the work is queued instead; the queued
    	// runnable raises service_create itself, then handles the start, and only then removes its
    	// wait entry.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
			public void run() {
				handleStart(intent);
			}
		})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				
				@Override
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no service_start sub is registered, nothing is raised. If one takes parameters, as
    	// _service_start (IntentWrapper) does here, the intent is wrapped first; otherwise the
    	// event is raised with no arguments.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (starter) Timeout **");
		// The start id reaches the event inside a map under the key "StartId", not as a plain
		// argument.
		Map m = new Map();
		m.Initialize();
		m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
	}

	@Override
	public void onDestroy() {
		// Only logs. processBA and every static field stay set, so a later onCreate skips the
		// one-time setup.
		super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service; it works only through start
		// calls.
		return null;
	}
public Common __c = null;
public ir.velvetor.absoftpn3.main _main = null;
public ir.velvetor.absoftpn3.main2 _main2 = null;
public ir.velvetor.absoftpn3.actlist _actlist = null;
public ir.velvetor.absoftpn3.actshow _actshow = null;
public ir.velvetor.absoftpn3.showmatn _showmatn = null;
public ir.velvetor.absoftpn3.language _language = null;
public ir.velvetor.absoftpn3.tasks _tasks = null;
public ir.velvetor.absoftpn3.httputils2service _httputils2service = null;
/**
 * The ad identifier strings are empty until _process_globals assigns them.
 */
public static String _adivery300x250_id = "";
public static String _adivery_app_id = "";
public static String _adiveryappopen_id = "";
public static String _adiveryflex_actlist = "";
public static String _adiveryflex_actshow = "";
public static String _adiveryflex_actshowmatn = "";
public static String _adiveryflex_id = "";
public static String _adiveryinterstitial_actlist = "";
public static String _adiveryinterstitial_actshow = "";
public static String _adiveryinterstitial_actshowmatn = "";
public static String _adiveryinterstitial_id = "";
public static String _adiveryreward_id_removeads = "";
/**
 * True only after _jobdone has handled a successful job; set back to false by _process_globals and
 * by a failed job.
 */
public static boolean _fetch_success;
/**
 * The one job used for the settings download; created in _process_globals, then initialized and
 * started in _initremoteconfig.
 */
public static httpjob _get_d;
public static String _tapsell_bannerbackkey = "";
public static String _tapsell_bannerkey = "";
public static String _tapsell_interstitialkey = "";
public static String _tapsell_key = "";
public static String _tapsell_rewardkey = "";
public static FirebaseAnalyticsWrapper _firebaseanalytics = null;
/**
 * The persistent key-value store every sub here shares settings through: defaults, downloaded
 * values and derived flags all pass through it.
 */
public static preferenceactivity.PreferenceManager _preferencemanager = null;
public static MobileAdsWrapper _mobileads = null;
/**
 * Guarded by the "CreateFavDb_Lunch1" flag, which is set only after the table is created and the
 * database closed. An open that fails returns early with the flag still false, so the next call
 * tries again.
 */
public static String  _createfavdb() throws Exception{
if (starter._preferencemanager.GetBoolean("CreateFavDb_Lunch1")==Common.False) { 
SQL _sql = new SQL();
switch (BA.switchObjectToInt(starter._preferencemanager.GetString("Language"),"","","","","")) {
case 0: {
_sql.Initialize(Common.File.getDirInternal(),"",Common.True);
break;
}
case 1: {
_sql.Initialize(Common.File.getDirInternal(),"",Common.True);
break;
}
case 2: {
_sql.Initialize(Common.File.getDirInternal(),"",Common.True);
break;
}
case 3: {
_sql.Initialize(Common.File.getDirInternal(),"",Common.True);
break;
}
case 4: {
_sql.Initialize(Common.File.getDirInternal(),"",Common.True);
break;
}
default: {
_sql.Initialize(Common.File.getDirInternal(),"",Common.True);
break;
}
}
// Returning here skips setting the flag, so creation is tried again on a later call.
if (_sql.IsInitialized()==Common.False) { 
return "";
}
// IF NOT EXISTS keeps this harmless when the table is already in the file but the preference flag
// is false.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Fav_T (ID INTEGER PRIMARY KEY, Fav INTEGER)");
_sql.Close();
starter._preferencemanager.SetBoolean("CreateFavDb_Lunch1",Common.True);
}
return "";
}
/**
 * Always returns an empty string. Any exception during parsing or storing is caught, recorded in
 * processBA and logged, so it never reaches the caller.
 */
public static String  _jobdone(httpjob _job) throws Exception{
JSONParser _jp = null;
Map _m = null;
List _records = null;
Map _data = null;
int _i1 = 0;
try { 
if (_job._success==Common.True) { 
Common.LogImpl("","_______________________________",Common.Colors.Green);
Common.LogImpl("","Job.Success [success: "+BA.ObjectToString(_job._success)+"]",Common.Colors.Green);
_jp = new JSONParser();
_jp.Initialize(_job._getstring());
_m = _jp.NextObject();
// The body must be a JSON object whose "RECORDS" entry is a list of objects; each element is read
// as a map of setting names to values.
_records = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _m.Get("RECORDS"));
{
final int step27 = 1;
// The limit is size minus one: with 3 records, i runs 0, 1, 2. With an empty list the limit is -1,
// the body never runs and the stored settings stay as they were.
final int limit27 = (int) (_records.getSize()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit27 ;_i1 = _i1 + step27 ) {
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _records.Get(_i1));
// a reward-based ad removal overrides the server setting
if (starter._preferencemanager.GetBoolean("RemoveAdsByWatchVideo")==Common.False) { 
// Values are stored as strings. With several records each one overwrites the same keys, so the
// last record's values remain.
starter._preferencemanager.SetString("Disable_Ads",BA.ObjectToString(_data.Get("Disable_Ads")));
}else {
starter._preferencemanager.SetString("Disable_Ads","True");
};
starter._preferencemanager.SetString("",BA.ObjectToString(_data.Get("")));
starter._preferencemanager.SetString("Admob_Enable",BA.ObjectToString(_data.Get("Admob_Enable")));
starter._preferencemanager.SetString("Banner_Back",BA.ObjectToString(_data.Get("Banner_Back")));
starter._preferencemanager.SetString("Banner_Actlist",BA.ObjectToString(_data.Get("Banner_Actlist")));
starter._preferencemanager.SetString("Banner_Actshow",BA.ObjectToString(_data.Get("Banner_Actshow")));
starter._preferencemanager.SetString("Banner_ActMain2",BA.ObjectToString(_data.Get("Banner_ActMain2")));
starter._preferencemanager.SetString("Banner_ActShowMatn",BA.ObjectToString(_data.Get("Banner_ActShowMatn")));
starter._preferencemanager.SetString("AppOpen",BA.ObjectToString(_data.Get("AppOpen")));
starter._preferencemanager.SetString("AppOpen_Back",BA.ObjectToString(_data.Get("AppOpen_Back")));
starter._preferencemanager.SetString("Interstitial_ActList",BA.ObjectToString(_data.Get("Interstitial_ActList")));
starter._preferencemanager.SetString("Interstitial_Actshow",BA.ObjectToString(_data.Get("Interstitial_Actshow")));
starter._preferencemanager.SetString("Interstitial_ActMain2",BA.ObjectToString(_data.Get("Interstitial_ActMain2")));
starter._preferencemanager.SetString("Interstitial_ActShowMatn",BA.ObjectToString(_data.Get("Interstitial_ActShowMatn")));
starter._preferencemanager.SetString("RewardAds",BA.ObjectToString(_data.Get("RewardAds")));
starter._preferencemanager.SetString("Reward_Limit",BA.ObjectToString(_data.Get("Reward_Limit")));
starter._preferencemanager.SetString("Change_L",BA.ObjectToString(_data.Get("Change_L")));
starter._preferencemanager.SetString("Version_Myket",BA.ObjectToString(_data.Get("Version_Myket")));
starter._preferencemanager.SetString("Update_Direct_link_Myket",BA.ObjectToString(_data.Get("Update_Direct_link_Myket")));
starter._preferencemanager.SetString("FroceUpdate_Myket",BA.ObjectToString(_data.Get("FroceUpdate_Myket")));
starter._preferencemanager.SetString("Disable_Update_Myket",BA.ObjectToString(_data.Get("Disable_Update_Myket")));
starter._preferencemanager.SetString("Email_Support",BA.ObjectToString(_data.Get("Email_Support")));
starter._preferencemanager.SetString("Telegram_Support",BA.ObjectToString(_data.Get("Telegram_Support")));
starter._preferencemanager.SetString("Call_Package_FA",BA.ObjectToString(_data.Get("Call_Package_FA")));
starter._preferencemanager.SetString("Call_Package_AR",BA.ObjectToString(_data.Get("Call_Package_AR")));
starter._preferencemanager.SetString("Call_Package_EN",BA.ObjectToString(_data.Get("Call_Package_EN")));
starter._preferencemanager.SetString("Update_text_FA",BA.ObjectToString(_data.Get("Update_text_FA")));
starter._preferencemanager.SetString("Update_text_AR",BA.ObjectToString(_data.Get("Update_text_AR")));
starter._preferencemanager.SetString("Update_text_EN",BA.ObjectToString(_data.Get("Update_text_EN")));
starter._preferencemanager.SetString("Update_text_Tr",BA.ObjectToString(_data.Get("Update_text_Tr")));
starter._preferencemanager.SetString("Update_text_ID",BA.ObjectToString(_data.Get("Update_text_ID")));
starter._preferencemanager.SetString("Update_text_Ur",BA.ObjectToString(_data.Get("Update_text_Ur")));
starter._preferencemanager.SetString("Privacy_Link",BA.ObjectToString(_data.Get("Privacy_Link")));
starter._preferencemanager.SetString("SoundLink",BA.ObjectToString(_data.Get("SoundLink")));
starter._preferencemanager.SetString("TapselStateShowBanner",BA.ObjectToString(_data.Get("TapselStateShowBanner")));
starter._preferencemanager.SetString("TapselStateShowInterstitial",BA.ObjectToString(_data.Get("TapselStateShowInterstitial")));
starter._preferencemanager.SetString("TapselStateShowReward",BA.ObjectToString(_data.Get("TapselStateShowReward")));
starter._preferencemanager.SetString("AdiveryShowPercent",BA.ObjectToString(_data.Get("AdiveryShowPercent")));
starter._preferencemanager.SetString("TapselShowPercent",BA.ObjectToString(_data.Get("TapselShowPercent")));
 }
};
Common.LogImpl("","_______________________________",-236032);
Common.LogImpl("",_job._getstring(),Common.Colors.LightGray);
Common.LogImpl("","_______________________________",-236032);
// Only the exact string "False" keeps ads on. For example, "False" sets Remove_ads to false, while
// "True", or any other text including a different case, sets it to true. Because this runs after
// the loop, an empty record list leaves the earlier stored Disable_Ads to decide.
if ((starter._preferencemanager.GetString("Disable_Ads")).equals("False")) { 
starter._preferencemanager.SetBoolean("Remove_ads",Common.False);
 }else {
starter._preferencemanager.SetBoolean("Remove_ads",Common.True);
 };
// Reached only when the whole success path finished. An exception in the loop jumps to the catch
// and leaves _fetch_success with its previous value.
_fetch_success = Common.True;
}else { 
Common.LogImpl("","_______________________________",Common.Colors.Red);
Common.LogImpl("","Job.Success [success: "+BA.ObjectToString(_job._success)+"]",Common.Colors.Red);
_fetch_success = Common.False;
 };
Common.LogImpl("","____________________________",Common.Colors.Yellow);
Common.LogImpl("","Remove_ads in Jobdone : "+BA.ObjectToString(starter._preferencemanager.GetBoolean("Remove_ads")),Common.Colors.Yellow);
 } 
       catch (Exception e54) {
			// Storing the exception in processBA is what lets Common.LastException return its
			// message on the next line.
			processBA.setLastException(e54);
Common.LogImpl("",Common.LastException(processBA).getMessage(),Common.Colors.Red);
 };
return "";
}
/**
 * Only logs that the mobile ads SDK finished initializing; no state changes.
 */
public static String  _mobileads_oninitializationcomplete() throws Exception{
Common.LogImpl("","Admob_InitializationComplete",Common.Colors.Green);
return "";
}
/**
 * Creates the wrappers and resets the download state. The other subs dereference
 * _preferencemanager, _get_d and _mobileads without checks, so this must run first.
 */
public static String  _process_globals() throws Exception{
_firebaseanalytics = new FirebaseAnalyticsWrapper();
// Each ad identifier field receives the string that main.decryptToString returns for its own
// argument pair.
_tapsell_key = main.decryptToString(new byte[]{},389577);
_tapsell_rewardkey = main.decryptToString(new byte[]{},326396);
_tapsell_bannerkey = main.decryptToString(new byte[]{},274324);
_tapsell_bannerbackkey = main.decryptToString(new byte[]{},637557);
_tapsell_interstitialkey = main.decryptToString(new byte[]{},437322);
_adivery_app_id = main.decryptToString(new byte[]{},916555);
_adiveryflex_id = main.decryptToString(new byte[]{},392939);
_adiveryflex_actlist = main.decryptToString(new byte[]{},965388);
_adiveryflex_actshow = main.decryptToString(new byte[]{},16927);
_adiveryflex_actshowmatn = main.decryptToString(new byte[]{},567654);
_adiveryinterstitial_id = main.decryptToString(new byte[]{},779025);
_adiveryinterstitial_actlist = main.decryptToString(new byte[]{},596116);
_adiveryinterstitial_actshow = main.decryptToString(new byte[]{},231702);
_adiveryinterstitial_actshowmatn = main.decryptToString(new byte[]{},89005);
_adiveryappopen_id = main.decryptToString(new byte[]{},606881);
_adiveryreward_id_removeads = main.decryptToString(new byte[]{},95659);
_adivery300x250_id = main.decryptToString(new byte[]{},71644);
_get_d = new httpjob();
_fetch_success = false;
_preferencemanager = new preferenceactivity.PreferenceManager();
_mobileads = new MobileAdsWrapper();
return "";
}
/**
 * Writes defaults at two levels, then always starts the settings download, even when both levels
 * are already marked done. Any exception is logged and swallowed, and the method still returns an
 * empty string.
 */
public static String  _initremoteconfig() throws Exception{
try { 
// Runs only on the first launch. These user-state keys (reward gift count, watched-video ad
// removal, the re-dialog choice) are therefore not reset by later launches or upgrades.
if (starter._preferencemanager.GetBoolean("RemoteConfig")==Common.False) { 
starter._preferencemanager.SetBoolean("RemoveAdsByWatchVideo",Common.False);
starter._preferencemanager.SetString("Rewarded_Gift","0");
starter._preferencemanager.SetBoolean("DonotShowRedialog",Common.True);
starter._preferencemanager.SetBoolean("RemoteConfig",Common.True);
 };
// defaults are written once per app version
if (starter._preferencemanager.GetBoolean("RemoteConfig"+BA.NumberToString(Common.Application.getVersionCode()))==Common.False) { 
// The per-version flag key joins "RemoteConfig" and the version code: version 12 checks
// "RemoteConfig12". Every stored version string starts equal to the running app's version code
// until the download overwrites it.
starter._preferencemanager.SetString("Version",BA.NumberToString(Common.Application.getVersionCode()));
starter._preferencemanager.SetString("Version_PlayStore",BA.NumberToString(Common.Application.getVersionCode()));
starter._preferencemanager.SetString("Version_Bazzar",BA.NumberToString(Common.Application.getVersionCode()));
starter._preferencemanager.SetString("Version_Myket",BA.NumberToString(Common.Application.getVersionCode()));
starter._preferencemanager.SetString("Version_Samsung",BA.NumberToString(Common.Application.getVersionCode()));
starter._preferencemanager.SetString("Change_L","False");
starter._preferencemanager.SetString("Update_text_FA","\u0646\u0633\u062e\u0647\u200c\u06cc \u0646\u0631\u0645\u200c\u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.\u0646\u0633\u062e\u0647\u200c\u06cc \u062c\u062f\u06cc\u062f \u0628\u0627 \u0642\u0627\u0628\u0644\u06cc\u062a\u200c\u0647\u0627\u06cc \u0628\u0647\u062a\u0631 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u0627\u0633\u062a.\u0644\u0637\u0641\u0627\u064b \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f");
starter._preferencemanager.SetString("Update_text_AR","\u0646\u0634\u0631\u062a \u0646\u0633\u062e\u0629 \u062c\u062f\u064a\u062f\u0629");
starter._preferencemanager.SetString("Update_text_EN","A new version has been released");
starter._preferencemanager.SetString("Update_text_Tr","Yeni bir s\u00fcr\u00fcm yay\u0131nland\u0131");
starter._preferencemanager.SetString("Update_text_ID","Versi baru telah dirilis.");
starter._preferencemanager.SetString("Update_text_Ur","\u0627\u06cc\u06a9 \u0646\u06cc\u0627 \u0648\u0631\u0698\u0646 \u062c\u0627\u0631\u06cc \u06a9\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4");
starter._preferencemanager.SetString("Update_Direct_link","---");
starter._preferencemanager.SetString("Update_Direct_link_PlayStore","---");
starter._preferencemanager.SetString("Update_Direct_link_Bazzar","---");
starter._preferencemanager.SetString("Update_Direct_link_Myket","---");
starter._preferencemanager.SetString("Update_Direct_link_Samsung","---");
starter._preferencemanager.SetString("FroceUpdate","False");
starter._preferencemanager.SetString("FroceUpdate_PlayStore","False");
starter._preferencemanager.SetString("FroceUpdate_Bazzar","False");
starter._preferencemanager.SetString("FroceUpdate_Myket","False");
starter._preferencemanager.SetString("FroceUpdate_Samsung","False");
starter._preferencemanager.SetString("Disable_Update","False");
starter._preferencemanager.SetString("Disable_Update_PlayStore","False");
starter._preferencemanager.SetString("Disable_Update_Bazzar","False");
starter._preferencemanager.SetString("Disable_Update_Myket","False");
starter._preferencemanager.SetString("Disable_Update_Samsung","False");
starter._preferencemanager.SetString("Banner_Back","");
starter._preferencemanager.SetString("Banner_Actlist","");
starter._preferencemanager.SetString("Banner_ActMain2","");
starter._preferencemanager.SetString("Banner_Actshow","");
starter._preferencemanager.SetString("Banner_ActShowMatn","");
starter._preferencemanager.SetString("Interstitial_ActList","");
starter._preferencemanager.SetString("Interstitial_ActMain2","");
starter._preferencemanager.SetString("Interstitial_Actshow","");
starter._preferencemanager.SetString("Interstitial_ActShowMatn","");
starter._preferencemanager.SetString("RewardAds","");
starter._preferencemanager.SetString("Reward_Limit","");
starter._preferencemanager.SetString("AppOpen","");
starter._preferencemanager.SetString("AppOpen_Back","");
// With "False" as the default, ads stay enabled until the downloaded settings say otherwise.
starter._preferencemanager.SetString("Disable_Ads","False");
starter._preferencemanager.SetString("","Adivery");
starter._preferencemanager.SetString("Admob_Enable","True");
starter._preferencemanager.SetString("Email_Support","");
starter._preferencemanager.SetString("Telegram_Support","example_helpdesk");
starter._preferencemanager.SetString("Call_Package_FA","com.example.appone");
starter._preferencemanager.SetString("Call_Package_AR","com.example.apptwo");
starter._preferencemanager.SetString("Call_Package_EN","com.example.appone");
starter._preferencemanager.SetString("SoundLink","https://app.example/VelveTor/Yosof.mp3");
starter._preferencemanager.SetString("OtherApps_Bazzar","");
starter._preferencemanager.SetString("OtherApps_Playstore","Example_Dev");
starter._preferencemanager.SetString("Privacy_Link","https://app.example/privacy/index.php");
// The percentage settings are stored as strings with "50" as the default; _jobdone replaces them
// with server values.
starter._preferencemanager.SetString("TapselStateShowBanner","50");
starter._preferencemanager.SetString("TapselStateShowInterstitial","50");
starter._preferencemanager.SetString("TapselStateShowReward","50");
starter._preferencemanager.SetString("AdiveryShowPercent","50");
starter._preferencemanager.SetString("TapselShowPercent","50");
// The per-version flag is set only after every default is written. An exception partway through
// leaves it false, so the whole block runs again on the next call.
starter._preferencemanager.SetBoolean("RemoteConfig"+BA.NumberToString(Common.Application.getVersionCode()),Common.True);
 };
// The job gets the name "Get_D" and this module as its target, then starts downloading. Because
// this sits outside both guards, it runs on every call.
_get_d._initialize(processBA,"Get_D",starter.getObject());
_get_d._download("https://app.example/App_Json/VelvetorYosof.json");
 } 
       catch (Exception e89) {
			processBA.setLastException(e89);
Common.LogImpl("",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * The order matters: defaults are written before the wrappers start or the language is read. Any
 * exception skips the rest of the steps, including _createfavdb, and runs the catch instead.
 */
public static String  _service_create() throws Exception{
try { 
_initremoteconfig();
_mobileads.Initialize(processBA);
_firebaseanalytics.Initialize();
Common.LogImpl("","_______________________________",Common.Colors.Green);
Common.LogImpl("","FirebaseAnalytics Initialized",Common.Colors.Green);
// Language is written just before it is read, so applyLocale always receives this value rather
// than an earlier choice.
_preferencemanager.SetString("Language","");
Common.LogImpl("","Language Device is : "+tasks.getSystemLanguage(processBA),Common.Colors.Yellow);
Common.LogImpl("","Language App is :  "+_preferencemanager.GetString("Language"),Common.Colors.Magenta);
Common.LogImpl("",""+BA.ObjectToString(_preferencemanager.GetBoolean("")),Common.Colors.Magenta);
tasks.applyLocale(processBA,_preferencemanager.GetString("Language"));
tasks._package_name(processBA,"");
_createfavdb();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
// After any failure, Language is replaced with the device's system language, so later reads get a
// device value.
_preferencemanager.SetString("Language",tasks.getSystemLanguage(processBA));
Common.LogImpl("",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Reaches the newest instance through mostCurrent, so it depends on onCreate having run first.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Returns true for every error without inspecting it or its stack trace.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
}
}
