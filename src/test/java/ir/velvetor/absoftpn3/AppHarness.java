/*
 * Helpers shared by the app's Robolectric tests: freshProcess resets the static BA objects, builds
 * the starter's processBA and globals, and turns both ad networks' fill off. startMain adds
 * building main and 50 ms of looper time, and the other helpers advance the main looper, read the
 * next started activity and search the log.
 */
package ir.velvetor.absoftpn3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.adivery.b4a.Adivery;
import com.khaan.googleadssdk.AppOpenAdWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/** What the tests share: a fresh process whose starter is up, behind its package-name check. */
class AppHarness {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void freshProcess() {
        // With these null, the next activity created builds a new processBA.
        main.processBA = null;
        showmatn.processBA = null;
        starter.processBA = new BA(app(), null, null, "", "ir.velvetor.absoftpn3.starter");
        starter.processBA.loadHtSubs(starter.class);
        main.initializeProcessGlobals();
        ServiceHelper.StarterHelper.runWaitForLayouts();
        // Tests that want an ad set Fill to true after calling this.
        Adivery.Fill = false;
        AppOpenAdWrapper.Fill = false;
    }

    static main startMain() {
        freshProcess();
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(50);
        return m;
    }

    static void idle(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    static Intent nextActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> String.valueOf(l.msg).contains(text));
    }
}
