// Stand-in for the Google Mobile Ads SDK's B4A wrapper: its process-wide initialization.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class MobileAdsWrapper {
    private static boolean ready;

    /** Raises MobileAds_OnInitializationComplete later, after which ads may be loaded. */
    public void Initialize(BA ba) {
        ready = true;
        ba.raiseEventFromDifferentThread(this, null, 0, "mobileads_oninitializationcomplete", false, null);
    }

    public boolean getIsAdmobReadyToLoadAds() {
        return ready;
    }
}
