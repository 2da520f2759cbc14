/*
 * Static helper routines shared by the app's activities, covering fonts, text bitmaps, layout
 * direction and locale, network state, and launching other apps through VIEW, SEND and email
 * intents. The typeface fields are shared state that _process_globals fills from asset fonts.
 * Methods that depend on the user's language read the Language preference through
 * mostCurrent._main. Most launch helpers call StartActivity and then overrideActivityTransition to
 * swap the animation. Failures are stored with setLastException, logged through LastException, and
 * answered with a default such as false, "" or a possibly null drawable, rather than being
 * rethrown.
 */
package ir.velvetor.absoftpn3;

import android.content.Intent;
import android.graphics.Paint;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Code module with static members only; the instance exists just to hold references to other
 * modules.
 */
public class tasks {
    /**
     * The single instance whose _main field the preference-dependent helpers read, namely
     * loadTypeface, _rtl_language, _send_email and adjustLabelHeight.
     */
    private static tasks mostCurrent = new tasks();
    public Common __c = null;
    /**
     * This and the next four statics stay null until _process_globals assigns them.
     */
    public static TypefaceWrapper fontRegular = null;
    public static TypefaceWrapper fontLight = null;
    public static TypefaceWrapper _sahel_bold = null;
    public static TypefaceWrapper fontMedium = null;
    public static Accessibility.Accessibility2 accessibilityHelper = null;
    public main _main = null;
    public starter _starter = null;
    public main2 _main2 = null;
    public actlist _actlist = null;
    public actshow _actshow = null;
    public showmatn _showmatn = null;
    public language _language = null;
    public httputils2service _httputils2service = null;

    public static Object getObject() {
        // No wrapped object exists for a code module, so this always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _application_market_link(BA ba) throws Exception {
        // Builds the store page link by putting the running package name between a fixed prefix
        // and a language query string.
        return "https://myket.ir/app/" + B4AApplication.getPackageName() + "/?lang=fa";
    }

    public static CSBuilder _change_type(BA ba, String _text, TypefaceWrapper _font) throws Exception {
        CSBuilder _cs = new CSBuilder();
        // Typeface opens a style span, Append adds the text inside it, and PopAll closes every
        // open span, so the whole text carries _font; _font must already be initialized.
        _cs.Initialize().Typeface(_font.getObject()).Append(BA.ObjectToCharSequence(_text)).PopAll();
        return _cs;
    }

    public static boolean _check_app_installed(BA ba, String _appid) throws Exception {
        try {
            PackageManagerWrapper _pa = new PackageManagerWrapper();
            // The result depends on whether a launch intent was found, so a package that has no
            // launchable activity also reads as not installed.
            IntentWrapper _ic = _pa.GetApplicationIntent(_appid);
            return _ic.IsInitialized();
        } catch (Exception e8) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e8);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
            return false;
        }
    }

    /**
     * Linear scan of the installed package names with exact, case-sensitive matching, stopping at
     * the first hit; with an empty list the limit is -1 and the method returns false at once.
     */
    public static boolean isChromeInstalled(BA ba) throws Exception {
        PackageManagerWrapper _pa = new PackageManagerWrapper();
        List _li = _pa.GetInstalledPackages();
        int _i = 0;
        int _limit = _li.getSize() - 1;
        while (true) {
            if (_i > _limit) {
                return false;
            }
            if (_li.Get(_i).equals("com.android.chrome")) {
                return true;
            }
            _i = _i + 1;
        }
    }

    /**
     * Same scan as isChromeInstalled, but for a different package name; cost grows with the number
     * of installed packages.
     */
    public static boolean _checksamsung_browser(BA ba) throws Exception {
        PackageManagerWrapper _pa = new PackageManagerWrapper();
        List _li = _pa.GetInstalledPackages();
        int _i = 0;
        int _limit = _li.getSize() - 1;
        while (true) {
            if (_i > _limit) {
                return false;
            }
            if (_li.Get(_i).equals("com.sec.android.app.sbrowser")) {
                return true;
            }
            _i = _i + 1;
        }
    }

    public static TypefaceWrapper loadTypeface(BA ba, String _style) throws Exception {
        // When the stored Language preference equals the literal tested here, a bundled asset font
        // is used; otherwise the system default faces are used. Only the three spellings shown
        // count as bold, so "BoLd" gets the regular face.
        if (mostCurrent._main._preferences.GetString("Language").equals("")) {
            if (_style.equals("Bold") || _style.equals("BOLD") || _style.equals("bold")) {
                // Style 1 is Android's Typeface.BOLD, so the asset font is synthesized in bold.
                return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets("Sahel.ttf"), 1));
            }
            return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets("sahel.ttf"));
        } else if (_style.equals("Bold") || _style.equals("BOLD") || _style.equals("bold")) {
            return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD);
        } else {
            return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT);
        }
    }

    /**
     * Renders _text centred on a transparent 32x32 dip bitmap. If any step throws before _bd is
     * assigned, the method returns null.
     */
    public static BitmapDrawable createTextDrawable(BA ba, String _text, float _textsize, int _color, TypefaceWrapper _font) throws Exception {
        BitmapDrawable _bd = null;
        try {
            PanelWrapper panelWrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) B4XViewWrapper.XUI.CreatePanel(ba.processBA == null ? ba : ba.processBA, "").getObject());
            // The panel size sets the canvas target rectangle, so the bitmap is always 32 dip
            // square whatever the text length.
            panelWrapper.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
            B4XCanvas _c = new B4XCanvas();
            _c.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panelWrapper.getObject()));
            // Divides the size by the user's system font scale; for example, 16 at a scale of 1.25
            // becomes a 12.8 font.
            B4XViewWrapper.B4XFont _font2 = B4XViewWrapper.XUI.CreateFont(_font.getObject(), _textsize / Accessibility.Accessibility2.GetUserFontScale());
            B4XCanvas.B4XRect _r = _c.MeasureText(_text, _font2);
            // baseline that centres the measured text vertically
            int _baseline = (int) (_c.getTargetRect().getCenterY() - _r.getHeight() / 2.0d - _r.getTop());
            // Centre alignment centres the text on the x given here. For the baseline, a centre y
            // of 32, text height 24 and top -20 give 32 - 12 + 20 = 40.
            _c.DrawText(ba.processBA == null ? ba : ba.processBA, _text, _c.getTargetRect().getCenterX(), _baseline, _font2, _color, BA.getEnumFromString(Paint.Align.class, "CENTER"));
            B4XViewWrapper.B4XBitmapWrapper _bmp = _c.CreateBitmap();
            _bd = new BitmapDrawable();
            _bd.Initialize(_bmp.getObject());
            // The bitmap is taken before the canvas is released, so releasing it here leaves _bd
            // usable.
            _c.Release();
            return _bd;
        } catch (Exception e18) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e18);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
            return _bd;
        }
    }

    public static String setViewLtr(BA ba, ConcreteViewWrapper _view) throws Exception {
        JavaObject _viewclass = new JavaObject();
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject());
        _viewclass.InitializeStatic("android.view.View");
        // Reads the LTR constant from android.view.View by reflection and applies it to this one
        // view only, overriding any direction it would inherit.
        jo.RunMethod("setLayoutDirection", new Object[]{_viewclass.GetField("LAYOUT_DIRECTION_LTR")});
        return "";
    }

    public static String setWindowRtl(BA ba) throws Exception {
        JavaObject _viewclass = new JavaObject();
        JavaObject jo = new JavaObject();
        _viewclass.InitializeStatic("android.view.View");
        // Sets RTL on the window's decor view so that child views inheriting their direction
        // follow it; the context reached here must be an activity, because getWindow is called on
        // it.
        jo.InitializeContext(ba.processBA == null ? ba : ba.processBA).RunMethodJO("getWindow", (Object[]) Common.Null).RunMethodJO("getDecorView", (Object[]) Common.Null).RunMethod("setLayoutDirection", new Object[]{_viewclass.GetField("LAYOUT_DIRECTION_RTL")});
        return "";
    }

    public static String getSystemLanguage(BA ba) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeStatic("android.content.res.Resources");
        // Reads the system-wide configuration locale rather than the app's resources, returning a
        // language code such as "en".
        return BA.ObjectToString(jo.RunMethodJO("getSystem", (Object[]) Common.Null).RunMethodJO("getConfiguration", (Object[]) Common.Null).GetFieldJO("locale").RunMethod("getLanguage", (Object[]) Common.Null));
    }

    public static boolean isNetworkConnected(BA ba) throws Exception {
        try {
            Reflection _r = new Reflection();
            // Walks context, ConnectivityManager, active NetworkInfo, reusing _r.Target for each
            // step.
            _r.Target = _r.GetContext(ba.processBA == null ? ba : ba.processBA);
            _r.Target = _r.RunMethod2("getSystemService", "connectivity", "java.lang.String");
            _r.Target = _r.RunMethod("getActiveNetworkInfo");
            // getActiveNetworkInfo returns null when no network is active, which gives false; a
            // network that is only connecting still counts as connected.
            if (_r.Target != null) {
                return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
            }
            return false;
        } catch (Exception e8) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e8);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
            return false;
        }
    }

    public static String _open_telegram_id(BA ba, String _id) throws Exception {
        try {
            IntentWrapper in = new IntentWrapper();
            // Builds a Telegram resolve deep link from _id. If no installed app handles it,
            // StartActivity throws and the catch shows a fixed toast message instead of logging.
            in.Initialize("android.intent.action.VIEW", "tg://resolve?domain=" + _id);
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        } catch (Exception e6) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e6);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062a\u0644\u06af\u0631\u0627\u0645 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"), false);
        }
        // Runs even after the catch. An exception from overrideActivityTransition here is not
        // caught and reaches the caller.
        overrideActivityTransition(ba, "zoom_enter1", "zoom_exit1");
        return "";
    }

    public static String _open_webpage(BA ba, String _url) throws Exception {
        try {
            IntentWrapper in = new IntentWrapper();
            in.Initialize("android.intent.action.VIEW", _url);
            JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), in.getObject());
            try {
                // Target choice goes in this order: a store host substring in the URL, then
                // Chrome, then Samsung Internet. For example, a URL containing "myket" goes to
                // that store's package even when Chrome is installed. When nothing matches, no
                // package is set and the system resolves the intent.
                if (_url.contains("play.google.com")) {
                    jo.RunMethod("setPackage", new Object[]{"com.android.vending"});
                } else if (_url.contains("cafebazaar")) {
                    jo.RunMethod("setPackage", new Object[]{"com.farsitel.bazaar"});
                } else if (_url.contains("myket")) {
                    jo.RunMethod("setPackage", new Object[]{"ir.mservices.market"});
                } else if (isChromeInstalled(ba)) {
                    jo.RunMethod("setPackage", new Object[]{"com.android.chrome"});
                } else if (_checksamsung_browser(ba)) {
                    jo.RunMethod("setPackage", new Object[]{"com.sec.android.app.sbrowser"});
                }
            } catch (Exception e9) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e9);
                Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
            }
            // Unlike the other launchers, no transition override follows here.
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
            return "";
        } catch (Exception e10) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e10);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
            return "";
        }
    }

    // Exits the application when its package name differs from the expected one
    public static String _package_name(BA ba, String _name) throws Exception {
        if (Common.Not(B4AApplication.getPackageName().equals(_name))) {
            Common.ExitApplication();
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        fontRegular = new TypefaceWrapper();
        // Each font is loaded from an asset whose name comes from main.decryptToString. A missing
        // asset throws from this method, leaving the later fields unassigned.
        fontRegular = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets(main.decryptToString(new byte[]{}, 554564)));
        fontLight = new TypefaceWrapper();
        fontLight = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets(main.decryptToString(new byte[]{}, 733021)));
        _sahel_bold = new TypefaceWrapper();
        _sahel_bold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(main.decryptToString(new byte[]{}, 996344)), 1));
        fontMedium = new TypefaceWrapper();
        fontMedium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets(main.decryptToString(new byte[]{}, 982276)));
        // New helper instance; createTextDrawable calls GetUserFontScale statically, not through
        // this field.
        accessibilityHelper = new Accessibility.Accessibility2();
        return "";
    }

    public static String _rate_application(BA ba) throws Exception {
        try {
            IntentWrapper in = new IntentWrapper();
            // Opens the store's comment screen for this package. Both a failed start and a
            // successful one are followed by the transition override.
            in.Initialize("android.intent.action.VIEW", "myket://comment?id=" + B4AApplication.getPackageName());
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        } catch (Exception e6) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e6);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
        }
        overrideActivityTransition(ba, "zoom_enter1", "zoom_exit1");
        return "";
    }

    public static boolean _rtl_language(BA ba) throws Exception {
        if (!mostCurrent._main._preferences.GetString("Language").equals("") && !mostCurrent._main._preferences.GetString("Language").equals("") && !mostCurrent._main._preferences.GetString("Language").equals("")) {
            return mostCurrent._main._preferences.GetString("Language").equals("");
        }
        return true;
    }

    public static String _safhe_barnameh(BA ba, String _webpage) throws Exception {
        try {
            IntentWrapper in = new IntentWrapper();
            // Opens the store's details screen for this app's package name.
            in.Initialize("android.intent.action.VIEW", "myket://details?id=" + B4AApplication.getPackageName());
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        } catch (Exception e6) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e6);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
        }
        overrideActivityTransition(ba, "zoom_enter1", "zoom_exit1");
        return "";
    }

    public static String _safhe_tosedahandeh(BA ba) throws Exception {
        try {
            IntentWrapper in = new IntentWrapper();
            // Opens the store's developer screen, built from the package name.
            in.Initialize("android.intent.action.VIEW", "myket://developer/" + B4AApplication.getPackageName());
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        } catch (Exception e6) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e6);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
        }
        overrideActivityTransition(ba, "zoom_enter1", "zoom_exit1");
        return "";
    }

    public static String _send_email(BA ba, Object _to, String _subject) throws Exception {
        try {
            Phone.Email _myemail = new Phone.Email();
            // Body lines list the app label, version name, SDK level, upper-cased manufacturer and
            // model, then the system language and the stored Language preference.
            // SmartStringFormatter with an empty format only converts each value to text.
            _myemail.Body = "\nAppName :   " + Common.SmartStringFormatter("", B4AApplication.getLabelName()) + "\nVersionName : " + Common.SmartStringFormatter("", B4AApplication.getVersionName()) + "\nSDK : " + Common.SmartStringFormatter("", Phone.getSdkVersion()) + "\nDevice : " + Common.SmartStringFormatter("", Phone.getManufacturer().toUpperCase()) + " - " + Common.SmartStringFormatter("", Phone.getModel()) + "\nPhoneLanguage & AppLanguage : " + Common.SmartStringFormatter("", getSystemLanguage(ba)) + " - " + Common.SmartStringFormatter("", mostCurrent._main._preferences.GetString("Language")) + "";
            _myemail.Subject = _subject;
            _myemail.To.Add(_to);
            IntentWrapper _i = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), _myemail.GetIntent());
            // Gmail is targeted only when it has a launch intent; otherwise the system picks an
            // email app.
            if (_check_app_installed(ba, "com.google.android.gm")) {
                _i.SetPackage("com.google.android.gm");
            }
            // setFlags replaces all existing flags on the intent with the read-URI grant flag
            // alone.
            _i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _i.getObject());
            // Inside the try, so the transition override runs only after a successful start, and
            // its own failure is logged instead of rethrown.
            overrideActivityTransition(ba, "zoom_enter1", "zoom_exit1");
        } catch (Exception e12) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e12);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
        }
        return "";
    }

    public static String overrideActivityTransition(BA ba, String _enteranim, String _exitanim) throws Exception {
        Reflection _r = new Reflection();
        // Resolves the two animation names to int resource ids by static-field reflection, then
        // applies them to the current activity. There is no catch here, so an unknown name throws
        // to the caller.
        String _package = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int _in = (int) BA.ObjectToNumber(_r.GetStaticField(_package + "", _enteranim));
        int _out = (int) BA.ObjectToNumber(_r.GetStaticField(_package + "", _exitanim));
        _r.Target = _r.GetActivity(ba.processBA == null ? ba : ba.processBA);
        _r.RunMethod4("overridePendingTransition", new Object[]{_in, _out}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String adjustLabelHeight(BA ba, LabelWrapper _lbl, float _lineheight) throws Exception {
        try {
            Reflection r = new Reflection();
            // Height of the whole text at the label's current width and spacing, used below as the
            // base that gets scaled.
            float _measured = new StringUtils().MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()));
            r.Target = _lbl.getObject();
            float _textheightdefault = (float) BA.ObjectToNumber(r.RunMethod("getLineHeight"));
            r.Target = _lbl.getObject();
            // Android's setLineSpacing(add, mult): 0.1 pixels are added and each line is
            // multiplied by _lineheight.
            r.RunMethod3("setLineSpacing", BA.NumberToString(0.1d), "java.lang.float", BA.NumberToString(_lineheight), "java.lang.float");
            r.Target = _lbl.getObject();
            // Scales the measured height by the ratio of the new line height to the old one. For
            // example, 300 measured with a 30 line height that becomes 45 gives 45 * 300 / 30 =
            // 450.
            float _newlineheight = (float) BA.ObjectToNumber(r.RunMethod("getLineHeight")) * _measured / _textheightdefault;
            if (mostCurrent._main._preferences.GetString("Language").equals("")) {
                // PerYToCurrent(20) is 20% of the activity height, so with the preference matching
                // the literal, a 1000 px screen adds 200 px; otherwise 5% adds 50 px.
                _lbl.setHeight((int) (_newlineheight + Common.PerYToCurrent(20.0f, ba)));
                return "";
            }
            _lbl.setHeight((int) (_newlineheight + Common.PerYToCurrent(5.0f, ba)));
            return "";
        } catch (Exception e14) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e14);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
            return "";
        }
    }

    public static String setNavigationBarColor(BA ba, int _color) throws Exception {
        JavaObject _version = new JavaObject();
        _version.InitializeStatic("android.os.Build$VERSION");
        // The ARGB colour int goes straight to the current activity window's
        // setNavigationBarColor; the context must be an activity.
        _version.InitializeContext(ba.processBA == null ? ba : ba.processBA).RunMethodJO("getWindow", (Object[]) Common.Null).RunMethod("setNavigationBarColor", new Object[]{_color});
        return "";
    }

    public static String applyLocale(BA ba, String _locale) throws Exception {
        try {
            JavaObject conf = new JavaObject();
            JavaObject locale = new JavaObject();
            JavaObject res = new JavaObject();
            JavaObject _baclass = new JavaObject();
            // Uses the application context held in BA's static field, not the calling activity.
            JavaObject context = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _baclass.InitializeStatic("anywheresoftware.b4a.BA").GetField("applicationContext"));
            conf.InitializeNewInstance("android.content.res.Configuration", (Object[]) Common.Null);
            // The code is lower-cased before it is passed to the Locale constructor, so "FA" and
            // "fa" give the same locale.
            conf.SetField("locale", locale.InitializeNewInstance("java.util.Locale", new Object[]{_locale.toLowerCase()}).getObject());
            // Builds a Resources object from the app's assets and display metrics with the new
            // configuration. A failure in any step is logged and the method still returns "".
            res.InitializeNewInstance("android.content.res.Resources", new Object[]{context.RunMethod("getAssets", (Object[]) Common.Null), context.RunMethodJO("getResources", (Object[]) Common.Null).RunMethod("getDisplayMetrics", (Object[]) Common.Null), conf.getObject()});
        } catch (Exception e9) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e9);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
        }
        return "";
    }

    public static String setViewShadow(BA ba, ConcreteViewWrapper _view, float _radius, float _dx, float _dy, int _color) throws Exception {
        Reflection _r = new Reflection();
        _r.Target = _view.getObject();
        // Calls setShadowLayer(radius, dx, dy, color) by reflection; a view without that method
        // throws, and this method does not catch it.
        _r.RunMethod4("setShadowLayer", new Object[]{_radius, _dx, _dy, _color}, new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    public static String _share_txt(BA ba, String txt, String title) throws Exception {
        try {
            IntentWrapper in = new IntentWrapper();
            // SEND with an empty data URI and a text/plain type, so any app accepting plain text
            // can appear in the chooser.
            in.Initialize("android.intent.action.SEND", "");
            in.SetType("text/plain");
            in.PutExtra("android.intent.extra.TEXT", txt);
            // Wrapping must come after PutExtra, because once wrapped the intent becomes the
            // chooser and later extras would go to the chooser rather than to the share intent.
            in.WrapAsIntentChooser(title);
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
            overrideActivityTransition(ba, "zoom_enter1", "zoom_exit1");
        } catch (Exception e8) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e8);
            Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
        }
        return "";
    }
}
