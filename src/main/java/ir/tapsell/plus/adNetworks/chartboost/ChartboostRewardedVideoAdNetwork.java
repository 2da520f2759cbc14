/*
 * Adapts Chartboost rewarded videos to the Tapsell Plus rewarded base. requestAd caches the zone,
 * and callbacks on the SDK's single global delegate become loaded, failed, shown, completed and
 * dismissed reports. requestPending is set by requestAd and cleared by the first cache callback,
 * so cache events that follow no request do not report a load. The interstitial adapter installs
 * its own delegate on the same SDK, so requestAd and showAd reinstall this one whenever the SDK's
 * current delegate differs. showAd checks that the zone holds a cached video before passing
 * display to a background task.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import ir.tapsell.plus.AdTaskExecutor;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.ZoneEvent;
import ir.tapsell.plus.adNetworks.general.AdNetworkRequestCallback;
import ir.tapsell.plus.adNetworks.general.rewarded.RewardedVideoAdNetworkBase;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class ChartboostRewardedVideoAdNetwork extends RewardedVideoAdNetworkBase {
    /**
     * The delegate this adapter last installed, compared by equals against
     * Chartboost.getDelegate() to detect that another adapter replaced it.
     */
    private ChartboostDelegate delegate;
    /**
     * Set before cacheRewardedVideo is called, so a cache callback that arrives quickly still
     * finds it true.
     */
    private boolean requestPending = false;

    protected ChartboostRewardedVideoAdNetwork() {
        setupDelegate();
    }

    /**
     * Replaces the SDK's delegate with a new one whose callbacks feed this adapter's report
     * methods.
     */
    private void setupDelegate() {
        delegate = new ChartboostDelegate() {
            @Override
            public final void didCacheRewardedVideo(String location) {
                super.didCacheRewardedVideo(location);
                Logger.log(false, "ChartboostRewardedVideo", "didCacheRewardedVideo "
                        + location);
                if (requestPending) {
                    reportAdLoaded(new CachedAdEvent(location));
                    requestPending = false;
                }
            }

            @Override
            public final void didCompleteRewardedVideo(String location, int reward) {
                // The reward amount is only logged; completion is reported for the zone without
                // it.
                super.didCompleteRewardedVideo(location, reward);
                Logger.log(false, "ChartboostRewardedVideo", "didCompleteRewardedVideo "
                        + reward);
                reportCompleted(new ZoneEvent(location));
            }

            @Override
            public final void didDismissRewardedVideo(String location) {
                super.didDismissRewardedVideo(location);
                Logger.log(false, "ChartboostRewardedVideo", "didDismissRewardedVideo");
                reportDismissed(new ZoneEvent(location));
            }

            @Override
            public final void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError
                    error) {
                super.didFailToLoadRewardedVideo(location, error);
                Logger.logError("ChartboostRewardedVideo", "didFailToLoadRewardedVideo " + error
                        .name());
                // The failure report carries the zone and the SDK error's enum name as its
                // message.
                reportLoadFailed(new NativeManager(location, AdNetworkEnum.CHARTBOOST, error.name()));
            }

            @Override
            public final void willDisplayVideo(String location) {
                super.willDisplayVideo(location);
                Logger.log(false, "ChartboostRewardedVideo", "willDisplayVideo");
                // Showing is reported when the video is about to display.
                reportShown(new ZoneEvent(location));
            }
        };
        Chartboost.setDelegate(delegate);
    }

    @Override
    public final void requestAd(GeneralAdRequestParams adRequestParams, AdNetworkRequestCallback
            callback) {
        super.requestAd(adRequestParams, callback);
        Logger.log(false, "ChartboostRewardedVideo", "requestRewardedVideoAd() Called.");
        // The other adapter may hold the global delegate; the cache and fail callbacks must come
        // here.
        if (!Chartboost.getDelegate().equals(delegate)){
            setupDelegate();
        }
        this.requestPending = true;
        Chartboost.cacheRewardedVideo(adRequestParams.getAdNetworkZoneId());
    }

    @Override
    public final void showAd(AdNetworkShowParams adShowParams) {
        super.showAd(adShowParams);
        Logger.log(false, "ChartboostRewardedVideo", "show");
        // Readiness is checked against the SDK cache for this zone, not against requestPending.
        boolean hasRewardedVideo = Chartboost.hasRewardedVideo(adShowParams.getAdNetworkZoneId());
        if (!hasRewardedVideo) {
            Logger.logError("ChartboostRewardedVideo", "Ad is not ready");
            reportShowFailed(new NativeManager(adShowParams.getAdNetworkZoneId(), AdNetworkEnum
                    .CHARTBOOST,
                    "Ad is not ready"));
            return;
        }

        // Done only once the ad is ready, so completion and dismiss events for this show come to
        // this adapter rather than to another one.
        if (!Chartboost.getDelegate().equals(delegate)){
            setupDelegate();
        }

        AdTaskExecutor.execute(new RewardedShowTask(adShowParams));
    }
}
