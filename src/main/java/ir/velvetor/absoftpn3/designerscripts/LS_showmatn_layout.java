/*
 * Lays out a toolbar and two scroll areas in pixels from the parent's width and height and the dip
 * scale. The toolbar's height depends on screen size and orientation, and the panel is placed
 * beneath it.
 */
package ir.velvetor.absoftpn3.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_showmatn_layout {
public static void LS_general(BA ba, View parent, LayoutValues _lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception  {
// Every view is first scaled with rate 0.3, and then the three views below get explicit bounds.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("toolbar").vw.setLeft((int) (0));
views.get("toolbar").vw.setWidth((int) (1d*width - 0));
// Toolbar height depends on screen size and orientation
if (LayoutBuilder.getScreenSize()>6.5) { 
views.get("toolbar").vw.setTop((int) (0));
views.get("toolbar").vw.setHeight((int) (64d*scale - 0));
}else if(BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) { 
views.get("toolbar").vw.setTop((int) (0));
views.get("toolbar").vw.setHeight((int) (56d*scale - 0));
}else {
views.get("toolbar").vw.setTop((int) (0));
views.get("toolbar").vw.setHeight((int) (48d*scale - 0));
};
views.get("sv_panel").vw.setLeft((int) (0.03d*width));
views.get("sv_panel").vw.setWidth((int) (0.97d*width - 0.03d*width));
// The panel's top sits 3% of the height below the toolbar's bottom and its bottom at 90% of the
// height; for example, with height 1000, scale 2 and a portrait toolbar of 56*2=112, the top is
// 142 and the height is 758.
views.get("sv_panel").vw.setTop((int) ((views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight()) + 0.03d*height));
views.get("sv_panel").vw.setHeight((int) (0.9d*height - ((views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight()) + 0.03d*height)));
// Spans 4% to 90% of the width and 3% to 74% of the height, independent of the toolbar.
views.get("sv_matn").vw.setLeft((int) (0.04d*width));
views.get("sv_matn").vw.setWidth((int) (0.9d*width - 0.04d*width));
views.get("sv_matn").vw.setTop((int) (0.03d*height));
views.get("sv_matn").vw.setHeight((int) (0.74d*height - 0.03d*height));
}
}
