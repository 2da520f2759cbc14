/*
 * A launch harness rather than a check: it asserts nothing and stops after fifteen simulated
 * seconds, with all log output on standard output.
 */
package ir.velvetor.absoftpn3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts the app on Robolectric, doing Android's part only: it creates main and the services the app starts, and runs the main looper. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // Prints a marker at JVM exit, including an exit called from app code.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("** Process ended **")));
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(main.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Each pass starts the services requested so far, then advances the looper one second, so
        // a service asked for during that second starts on the next pass.
        for (int second = 0; second < 15; second++) {
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
                Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
