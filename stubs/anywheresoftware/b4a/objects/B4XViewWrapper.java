// Stand-in for the B4A XUI library: a wrapped view, its fonts and bitmaps, and XUI's factory methods.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<View> {
    public static class B4XFont {
        final Typeface typeface;
        final float size;

        B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static class XUI {
        /**
         * The event name is ignored, so this panel raises no events, unlike XUI's CreatePanel.
         */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            return ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.context));
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }
    }
}
