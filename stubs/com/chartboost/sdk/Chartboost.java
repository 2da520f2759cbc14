// Stand-in for the Chartboost SDK's Chartboost: one process-wide delegate; ads fill only after setFill(true).
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError.CBImpressionError;
import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    private static final Set<String> interstitials = new HashSet<>();
    private static final Set<String> rewardedVideos = new HashSet<>();
    private static ChartboostDelegate delegate;
    private static boolean fill;

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void setFill(boolean filled) {
        fill = filled;
    }

    public static void reset() {
        interstitials.clear();
        rewardedVideos.clear();
        delegate = null;
        fill = false;
    }

    /**
     * Tells the delegate the result at once, on the calling thread, unlike the Chartboost SDK,
     * which loads the ad over the network and calls back later.
     */
    public static void cacheInterstitial(String location) {
        if (!fill) {
            delegate.didFailToLoadInterstitial(location, CBImpressionError.NO_AD_FOUND);
            return;
        }
        interstitials.add(location);
        delegate.didCacheInterstitial(location);
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(String location) {
        if (interstitials.remove(location)) {
            delegate.willDisplayInterstitial(location);
            delegate.didDismissInterstitial(location);
        }
    }

    public static void cacheRewardedVideo(String location) {
        if (!fill) {
            delegate.didFailToLoadRewardedVideo(location, CBImpressionError.NO_AD_FOUND);
            return;
        }
        rewardedVideos.add(location);
        delegate.didCacheRewardedVideo(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        if (rewardedVideos.remove(location)) {
            delegate.willDisplayVideo(location);
            // The reward is always 10 here, not the amount the Chartboost SDK gives for the ad.
            delegate.didCompleteRewardedVideo(location, 10);
            delegate.didDismissRewardedVideo(location);
        }
    }
}
