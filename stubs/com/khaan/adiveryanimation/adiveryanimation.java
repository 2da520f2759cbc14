// Stand-in for the B4A adiveryanimation class: animates a view into sight.
package com.khaan.adiveryanimation;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class adiveryanimation {
    public String _initialize(BA _ba) throws Exception {
        return "";
    }

    /** Fades the view in while it grows to its size. */
    public String _v6(ConcreteViewWrapper _v) throws Exception {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0, 1));
        set.addAnimation(new ScaleAnimation(0.5f, 1, 0.5f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(1000);
        _v.getObject().startAnimation(set);
        return "";
    }
}
