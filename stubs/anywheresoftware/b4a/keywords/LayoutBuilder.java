// Stand-in for the B4A runtime: loads a layout and runs its designer script (<package>.designerscripts.LS_<layout>).
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw;

        ViewWrapperAndAnchor(View view) {
            vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
        }
    }

    /** Inflates res/layout/[file] into the parent, then runs the layout's designer script on its views. */
    public static void loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        int first = parent.getChildCount();
        // Inflates an Android XML layout resource, whereas the B4A runtime reads the layout from a
        // .bal file in the assets.
        LayoutInflater.from(parent.getContext()).inflate(parent.getResources().getIdentifier(file, "layout", BA.packageName), parent, true);
        Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            addViews(parent.getChildAt(i), views);
        width = parent.getWidth();
        height = parent.getHeight();
        Class.forName(BA.packageName + ".designerscripts.LS_" + file.toLowerCase(BA.cul))
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, new LayoutValues(), new HashMap<String, Object>(), views, width, height, Common.Density);
    }

    private static void addViews(View view, Map<String, ViewWrapperAndAnchor> views) {
        if (view.getId() != View.NO_ID)
            views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                addViews(((ViewGroup) view).getChildAt(i), views);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's position, size and text size by the layout's size against 320 x 430 dip. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((width + height) / ((320 + 430) * Common.Density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * scale));
            v.vw.setTop((int) (v.vw.getTop() * scale));
            v.vw.setWidth((int) (v.vw.getWidth() * scale));
            v.vw.setHeight((int) (v.vw.getHeight() * scale));
            if (v.vw.getObject() instanceof TextView) {
                TextView text = (TextView) v.vw.getObject();
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
            }
        }
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }

    public static boolean isPortrait() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return dm.heightPixels >= dm.widthPixels;
    }
}
