// Stand-in for the Adivery ad SDK's B4A wrapper: no ad service is rebuilt, so no ad is filled unless a test's own call sets Fill.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    /** Whether the ad network has an ad to give; only a test's own call sets it. */
    public static boolean Fill;
    private boolean prepared;

    public void Initialize(BA ba, String appId) {
    }

    public void SetLoggingEnabled(BA ba, boolean enabled) {
    }

    /** Raises On_App_Open_Ad_Loaded later, or On_Error when there is no ad. */
    public void PrepareAppOpenAd(BA ba, String placementId) {
        prepared = Fill;
        if (Fill)
            ba.raiseEventFromDifferentThread(this, null, 0, "on_app_open_ad_loaded", false, new Object[]{placementId});
        else
            ba.raiseEventFromDifferentThread(this, null, 0, "on_error", false, new Object[]{placementId, "No ad to fill"});
    }

    /** Shows the prepared ad: On_App_Open_Ad_Shown, then On_App_Open_Ad_Closed; On_Error when none is prepared. */
    public void ShowAppOpen(BA ba, String placementId) {
        if (prepared) {
            prepared = false;
            ba.raiseEventFromDifferentThread(this, null, 0, "on_app_open_ad_shown", false, new Object[]{placementId});
            ba.raiseEventFromDifferentThread(this, null, 0, "on_app_open_ad_closed", false, new Object[]{placementId});
        } else
            ba.raiseEventFromDifferentThread(this, null, 0, "on_error", false, new Object[]{placementId, "Ad is not ready"});
    }
}
