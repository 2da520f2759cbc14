/*
 * Drives main from launch to main2 under Robolectric: the splash on first launch, the app-open ad
 * outcomes on later launches, the database copy, and menu, permission and back-key handling. Most
 * tests start a fresh process, set preferences, build main and let 2.5 s of looper time pass. They
 * then check that main finished and main2 started.
 */
package ir.velvetor.absoftpn3;

import static ir.velvetor.absoftpn3.AppHarness.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adivery.b4a.Adivery;
import com.khaan.googleadssdk.AppOpenAdWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Static, so activityPlumbing clears it before registering the recorders below.
     */
    static final List<Object> raised = new ArrayList<>();

    /**
     * Registered as main's menu_click sub, so clicking the menu item records "click".
     */
    public static void _menu_click() {
        raised.add("click");
    }

    /**
     * Registered as activity_permissionresult; a granted CAMERA request records "CAMERAtrue".
     */
    public static void _permission(String permission, boolean granted) {
        raised.add(permission + granted);
    }

    /**
     * Makes main take the later-launch path: LunchApp already reads 1, the app-open ad is due, and
     * Admob_Enable is set as given; a later launch moves LunchApp to 2.
     */
    private static void laterLaunch(String admobEnable) {
        main._preferences.SetString("LunchApp", "1");
        main._preferences.SetBoolean("ShowAdOpen", true);
        main._preferences.SetString("Admob_Enable", admobEnable);
    }

    /**
     * Building main2 from the started intent also checks that it sets mostCurrent on resume.
     */
    private static void assertMain2Started(main m) {
        assertTrue(m.isFinishing());
        Intent next = nextActivity();
        assertEquals(main2.class.getName(), next.getComponent().getClassName());
        main2 opened = Robolectric.buildActivity(main2.class, next).setup().get();
        assertSame(opened, main2.mostCurrent);
    }

    @Test
    public void firstLaunchShowsTheSplashThenMain2() {
        main m = startMain();
        BALayout layout = m.layout;
        // The splash holds four views in this order: an image, the app name, a second label and a
        // progress bar.
        assertEquals(4, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof ImageView);
        assertEquals("absoftpn3", ((TextView) layout.getChildAt(1)).getText().toString());
        assertEquals("Lantern Studio", ((TextView) layout.getChildAt(2)).getText().toString());
        assertTrue(layout.getChildAt(3) instanceof ProgressBar);
        // Opaque white status bar.
        assertEquals(0xFFFFFFFF, m.getWindow().getStatusBarColor());
        assertEquals("1", main._preferences.GetString("LunchApp"));
        assertTrue(main._preferences.GetBoolean("Limit_One"));
        idle(2500);
        assertTrue(main._preferences.GetBoolean("ShowAdOpen"));
        assertMain2Started(m);
    }

    /**
     * Both networks have no fill: each logs its failure, the app-open one with error code 3, and
     * main moves on anyway.
     */
    @Test
    public void laterLaunchGoesOnWhenTheAppOpenAdFailsToLoad() {
        freshProcess();
        laterLaunch("True");
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(2500);
        assertEquals("2", main._preferences.GetString("LunchApp"));
        assertTrue(logged("Adivery_AppOpen Error"));
        assertTrue(logged("AppOpen_FailedToLoad : ErrorCode = 3"));
        assertMain2Started(m);
    }

    /**
     * With AppOpenAdWrapper fill on, the ad is received, shown and dismissed, and the dismissal
     * sends main on.
     */
    @Test
    public void aShownAppOpenAdGoesOnWhenDismissed() {
        freshProcess();
        laterLaunch("True");
        AppOpenAdWrapper.Fill = true;
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(2500);
        assertTrue(logged("AppOpen_Receive And Shown"));
        assertTrue(logged("AppOpen_Dismissed"));
        assertMain2Started(m);
        idle(4000);
        assertNull("the sleep's own _next_activity does not start main2 again", nextActivity());
    }

    @Test
    public void anAdiveryAppOpenGoesOnWhenClosed() {
        freshProcess();
        laterLaunch("True");
        Adivery.Fill = true;
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(2500);
        assertTrue(main._adivery_loaded);
        assertTrue(main._appopenstate_adivery);
        assertTrue(logged("Adivery App Open Closed"));
        assertMain2Started(m);
    }

    @Test
    public void aClickedAdiveryAdGoesOnWhenMainResumes() {
        freshProcess();
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        main.processBA.raiseEvent(null, "on_app_open_ad_clicked", "placement");
        assertNull(nextActivity());
        controller.pause().resume();
        idle(10);
        assertMain2Started(controller.get());
    }

    @Test
    public void withAdsRemovedOrNoNetworkNoAdIsAsked() {
        freshProcess();
        laterLaunch("True");
        main._preferences.SetBoolean("Remove_ads", true);
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(2500);
        assertFalse(logged("AppOpen_"));
        assertFalse(logged("Adivery"));
        assertMain2Started(m);
    }

    @Test
    public void nextActivityGoesOnOnceAndOnlyWithoutAnAd() throws Exception {
        main m = startMain();
        idle(2500);
        assertMain2Started(m);
        main._next_activity();
        assertNull("finished already", nextActivity());
        main._appopenfinished = false;
        main._preferences.SetString("Language", "en");
        main._next_activity();
        assertEquals(main2.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void updateDatabasesCopiesTheLanguagesDatabase() throws Exception {
        startMain();
        main._preferences.SetString("LunchApp", "2");
        main._preferences.SetString("Language", "en");
        main._updatedatabases();
        File db = new File(app().getFilesDir(), "English.db");
        assertEquals(app().getAssets().open("splashen.jpg").available(), db.length());
        assertTrue(logged("FavDB Create And Main DB Copy"));
        assertTrue("the hidden main database name fails to open", logged("SQLiteCantOpenDatabaseException"));
        assertEquals("", main._preferences.GetString("DateBaseUpdate_en"));
    }

    @Test
    public void activityPlumbing() throws Exception {
        main m = startMain();
        raised.clear();
        main.processBA.htSubs.put("menu_click", MainTest.class.getMethod("_menu_click"));
        main.processBA.htSubs.put("activity_permissionresult", MainTest.class.getMethod("_permission", String.class, boolean.class));
        m.addMenuItem(new B4AMenuItem("Share", null, "Menu", false));
        RoboMenu menu = new RoboMenu(m);
        assertTrue(m.onCreateOptionsMenu(menu));
        assertEquals("Share", menu.getItem(0).getTitle().toString());
        m.onRequestPermissionsResult(1, new String[]{"CAMERA"}, new int[]{0});
        ((org.robolectric.fakes.RoboMenuItem) menu.getItem(0)).click();
        // Lets posted events run before the recorder is checked.
        idle(10);
        assertEquals(List.of("CAMERAtrue", "click"), raised);
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());
    }
}
