/*
 * An activity whose content is a BALayout filled from the showmatn_layout file once the view has
 * been laid out. onCreate builds the static processBA for the first instance only, then polls
 * every 5 ms until the layout has a width. afterFirstLayout then creates the activity's BA and
 * raises activity_create, which _activity_create handles.
 */
package ir.velvetor.absoftpn3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class showmatn extends AppCompatActivity {
    public static showmatn mostCurrent;
    public static BA processBA;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    public static Class<?> getObject() {
        return showmatn.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Tests reset processBA to null to get this setup again.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "", "ir.velvetor.absoftpn3.showmatn");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        layout = new BALayout(this);
        setContentView(layout);
        Runnable wl = new Runnable() {
            public void run() {
                // A zero width means no layout pass has happened yet, and the layout file places
                // its views by fractions of the width and height.
                if (layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5);
                    return;
                }
                afterFirstLayout();
            }
        };
        // wl is also handed to StarterHelper; this code posts it only when startFromActivity
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        // An instance replaced during the wait does no setup.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "");
        // Held weakly, so the shared state does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (showmatn) Create **");
        processBA.raiseEvent2(null, true, "activity_create", false, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mostCurrent == this)
            mostCurrent = null;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Reads mostCurrent, so it works on the instance that afterFirstLayout set up.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("showmatn_layout", mostCurrent.activityBA);
        return "";
    }
}
