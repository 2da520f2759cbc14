// Stand-in for the Google Mobile Ads app-open ad's B4A wrapper: no ad service is rebuilt, so no ad is filled unless a test's own call sets Fill.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class AppOpenAdWrapper {
    /** Whether the ad network has an ad to give; only a test's own call sets it. */
    public static boolean Fill;
    private static final int NO_FILL = 3, NOT_READY = 1;
    private BA ba;
    private String eventName;
    private boolean available;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private void raise(String event, Object... params) {
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, params);
    }

    /** Raises OnAdLoaded later, or OnAdFailedToLoad when there is no ad. */
    public void LoadAd(int orientation, String adUnitId) {
        available = Fill;
        if (Fill)
            raise("_onadloaded");
        else
            raise("_onadfailedtoload", NO_FILL);
    }

    public boolean IsAdAvailable() {
        return available;
    }

    /** Shows the loaded ad: showed, impression, then dismissed; OnAdFailedToShowFullScreenContent when none is loaded. */
    public void Show() {
        if (!available) {
            raise("_onadfailedtoshowfullscreencontent", NOT_READY);
            return;
        }
        available = false;
        raise("_onadshowedfullscreencontent");
        raise("_onadimpression");
        raise("_onaddismissedfullscreencontent");
    }
}
