/*
 * Robolectric tests that drive the tasks module's static helpers through a running main activity
 * and check what they visibly do: the intents they start, the Android state they change, the
 * typefaces and spans they build and the view properties they set. Each test first starts the
 * activity through running(), which yields the BA every helper takes. install() makes a package
 * look installed by registering a launcher activity with Robolectric's package manager. Several
 * tests call a helper before and after such an install, or before and after changing the Language
 * preference held in main, so the order of calls inside a test matters. Started intents are read
 * back one at a time with nextActivity(), each call that starts one being followed by its own
 * read.
 */
package ir.velvetor.absoftpn3;

import static ir.velvetor.absoftpn3.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Starts the main activity through the harness and hands back its activity BA, the context
     * argument that every tasks helper here takes.
     */
    private static BA running() {
        return startMain().activityBA;
    }

    /**
     * Makes pkg look installed by registering pkg.Main as an activity answering MAIN with the
     * LAUNCHER category; for example com.android.chrome gets com.android.chrome.Main. The helpers'
     * installed-app checks in these tests find the package only after this call.
     */
    private static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    /**
     * Opens url, takes the intent that call started and checks that it carries the same url as its
     * data. The returned target package is null when the intent names none, which lets Android
     * pick the handler.
     */
    private static String openedPackage(BA ba, String url) throws Exception {
        tasks._open_webpage(ba, url);
        Intent opened = nextActivity();
        assertEquals(url, opened.getDataString());
        return opened.getPackage();
    }

    @Test
    public void webPagesOpenInTheStoreOrBrowserThatTheUrlCallsFor() throws Exception {
        BA ba = running();
        // Store links go to the store app that matches the host, although none of these stores was
        // installed through install().
        assertEquals("com.android.vending", openedPackage(ba, "https://play.google.com/store/apps/details?id=x"));
        assertEquals("com.farsitel.bazaar", openedPackage(ba, "https://cafebazaar.ir/app/x"));
        assertEquals("ir.mservices.market", openedPackage(ba, "https://myket.ir/app/x"));
        // Neither browser is installed yet, so a plain site gets an intent with no package.
        assertFalse(tasks.isChromeInstalled(ba) || tasks._checksamsung_browser(ba));
        assertNull(openedPackage(ba, "https://example.org/"));
        // Once the Samsung browser is installed it becomes the target; Chrome, installed next,
        // then takes precedence while Samsung is still present.
        install("com.sec.android.app.sbrowser");
        assertTrue(tasks._checksamsung_browser(ba));
        assertEquals("com.sec.android.app.sbrowser", openedPackage(ba, "https://example.org/"));
        install("com.android.chrome");
        assertTrue(tasks.isChromeInstalled(ba));
        assertEquals("com.android.chrome", openedPackage(ba, "https://example.org/"));
    }

    @Test
    public void storeAndTelegramPagesOpenThenTheHiddenTransitionFails() throws Exception {
        BA ba = running();
        // Each of these calls throws ClassNotFoundException, yet the intent it started is still
        // there to read, so the intent goes out before the throw.
        assertThrows(ClassNotFoundException.class, () -> tasks._open_telegram_id(ba, "helpdesk"));
        assertEquals("tg://resolve?domain=helpdesk", nextActivity().getDataString());
        assertThrows(ClassNotFoundException.class, () -> tasks._rate_application(ba));
        // The rate, app and developer pages all use the myket scheme with the app's own package,
        // and _safhe_barnameh given an empty id also uses the app's package.
        assertEquals("myket://comment?id=ir.velvetor.absoftpn3", nextActivity().getDataString());
        assertThrows(ClassNotFoundException.class, () -> tasks._safhe_barnameh(ba, ""));
        assertEquals("myket://details?id=ir.velvetor.absoftpn3", nextActivity().getDataString());
        assertThrows(ClassNotFoundException.class, () -> tasks._safhe_tosedahandeh(ba));
        assertEquals("myket://developer/ir.velvetor.absoftpn3", nextActivity().getDataString());
        // The market link only builds a web URL; nothing is started here.
        assertEquals("https://myket.ir/app/ir.velvetor.absoftpn3/?lang=fa", tasks._application_market_link(ba));
    }

    @Test
    public void sharingAndEmailGoOnPastTheHiddenTransition() throws Exception {
        BA ba = running();
        // The shared text travels inside the chooser intent as its EXTRA_INTENT.
        tasks._share_txt(ba, "hello", "Share with");
        Intent chooser = nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hello", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        tasks._send_email(ba, "help@app.test", "Support");
        Intent mail = nextActivity();
        // With no Gmail installed the mail intent names no package. The body contains app name,
        // version, SDK and device lines and ends with the phone and app languages, the second of
        // which is empty here.
        assertNull(mail.getPackage());
        assertArrayEquals(new String[]{"help@app.test"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("AppName :   absoftpn3\nVersionName : 1.0\nSDK : 35\nDevice : "));
        assertTrue(body, body.endsWith("PhoneLanguage & AppLanguage : en - "));
        assertFalse(tasks._check_app_installed(ba, "com.google.android.gm"));
        // Once Gmail is installed, the same call addresses its intent to it.
        install("com.google.android.gm");
        assertTrue(tasks._check_app_installed(ba, "com.google.android.gm"));
        tasks._send_email(ba, "help@app.test", "Support");
        assertEquals("com.google.android.gm", nextActivity().getPackage());
    }

    @Test
    public void networkLanguageAndLocale() throws Exception {
        BA ba = running();
        // Robolectric reports an active network by default; clearing the active network info makes
        // the check false.
        assertTrue(tasks.isNetworkConnected(ba));
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(tasks.isNetworkConnected(ba));
        assertEquals("en", tasks.getSystemLanguage(ba));
        // The log is cleared first because applying FA must return an empty string and log
        // nothing.
        ShadowLog.clear();
        assertEquals("", tasks.applyLocale(ba, "FA"));
        assertTrue("no error logged", ShadowLog.getLogs().isEmpty());
        // RTL holds at this point; setting the Language preference to en turns it off.
        assertTrue(tasks._rtl_language(ba));
        main._preferences.SetString("Language", "en");
        assertFalse(tasks._rtl_language(ba));
    }

    @Test
    public void fonts() throws Exception {
        BA ba = running();
        // The four static typefaces are already set once the main activity has started.
        assertNotNull(tasks.fontRegular.getObject());
        assertNotNull(tasks.fontLight.getObject());
        assertNotNull(tasks.fontMedium.getObject());
        assertNotNull(tasks._sahel_bold.getObject());
        // While the Language preference is not en, loadTypeface gives a typeface of the asked
        // style, bold or normal.
        assertEquals(Typeface.BOLD, shadowOf(tasks.loadTypeface(ba, "Bold").getObject()).getFontDescription().getStyle());
        assertEquals(Typeface.NORMAL, shadowOf(tasks.loadTypeface(ba, "Regular").getObject()).getFontDescription().getStyle());
        // With en, the system default typefaces come back instead, and the lowercase name bold
        // still selects the bold one.
        main._preferences.SetString("Language", "en");
        assertSame(Typeface.DEFAULT_BOLD, tasks.loadTypeface(ba, "bold").getObject());
        assertSame(Typeface.DEFAULT, tasks.loadTypeface(ba, "Regular").getObject());

        // For abc, the TypefaceSpan found from the start ends at 3 and holds fontLight's typeface.
        Spanned text = tasks._change_type(ba, "abc", tasks.fontLight).getObject();
        TypefaceSpan[] spans = text.getSpans(0, 3, TypefaceSpan.class);
        assertEquals("abc", text.toString());
        assertSame(tasks.fontLight.getObject(), spans[0].getTypeface());
        assertEquals(3, text.getSpanEnd(spans[0]));
    }

    @Test
    public void views() throws Exception {
        BA ba = running();
        float density = app().getResources().getDisplayMetrics().density;
        // The bitmap is a 32 dip square: for example 32 x 32 pixels at density 1, or 64 x 64 at
        // density 2.
        BitmapDrawable icon = tasks.createTextDrawable(ba, "A", 14, Color.BLACK, tasks.fontRegular);
        Bitmap bitmap = icon.getObject().getBitmap();
        assertEquals((int) (32 * density), bitmap.getWidth());
        assertEquals((int) (32 * density), bitmap.getHeight());

        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba, "");
        label.setText("one line\nand another");
        label.setWidth(200);
        // Two lines at width 200 with spacing 1.5 must make the label taller than a fifth of
        // ba.vg's height.
        tasks.adjustLabelHeight(ba, label, 1.5f);
        assertEquals(1.5f, label.getObject().getLineSpacingMultiplier(), 0);
        assertTrue(label.getHeight() > 0.2 * ba.vg.getHeight());

        // setViewShadow and setViewLtr take a plain view wrapper, so the label's TextView is
        // wrapped again; the shadow radius 3 and the color red land on that TextView.
        ConcreteViewWrapper view = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label.getObject());
        tasks.setViewShadow(ba, view, 3, 1, 2, Color.RED);
        TextView text = label.getObject();
        assertEquals(3, text.getShadowRadius(), 0);
        assertEquals(Color.RED, text.getShadowColor());
        // The direction is set to RTL first so that setViewLtr is seen to change it.
        text.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        tasks.setViewLtr(ba, view);
        assertEquals(View.LAYOUT_DIRECTION_LTR, text.getLayoutDirection());
        // setWindowRtl and setNavigationBarColor act on the current main activity's window, read
        // back through main.mostCurrent.
        tasks.setWindowRtl(ba);
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.mostCurrent.getWindow().getDecorView().getLayoutDirection());
        tasks.setNavigationBarColor(ba, Color.BLUE);
        assertEquals(Color.BLUE, main.mostCurrent.getWindow().getNavigationBarColor());
    }
}
