// Stand-in for the Chartboost SDK's ChartboostDelegate: no-op ad callbacks to override.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

/**
 * Each callback here does nothing, as in the SDK's delegate, but the SDK's delegate also has
 * callbacks this stub lacks, such as didClickInterstitial and shouldDisplayInterstitial.
 */
public abstract class ChartboostDelegate {
    public void didCacheInterstitial(String location) {}

    public void didDismissInterstitial(String location) {}

    public void didFailToLoadInterstitial(String location, CBImpressionError error) {}

    public void willDisplayInterstitial(String location) {}

    public void willDisplayVideo(String location) {}

    public void didCacheRewardedVideo(String location) {}

    public void didCompleteRewardedVideo(String location, int reward) {}

    public void didDismissRewardedVideo(String location) {}

    public void didFailToLoadRewardedVideo(String location, CBImpressionError error) {}
}
