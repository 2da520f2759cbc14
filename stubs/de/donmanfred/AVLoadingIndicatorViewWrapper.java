// Stand-in for the B4A AVLoadingIndicatorView library: an indeterminate progress indicator in the given colour.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AVLoadingIndicatorViewWrapper extends AbsObjectWrapper<ProgressBar> {
    public void Initialize(BA ba, int style) {
        setObject(new ProgressBar(ba.context));
        getObject().setIndeterminate(true);
    }

    public void setIndicatorColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** The indicator's animation; one plain spinner stands for each. */
    public void setIndicatorId(int id) {
        getObject().setTag(id);
    }
}
