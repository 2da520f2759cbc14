/*
 * Adapts Chartboost interstitials to the Tapsell Plus interstitial base. requestAd asks the SDK to
 * cache the zone, and callbacks on the SDK's single global delegate become loaded, failed, shown
 * and dismissed reports. Chartboost holds one delegate at a time, so each request and each show
 * reinstalls this adapter's delegate when another one holds it. The requestPending flag is set by
 * requestAd and cleared by the first cache callback, which ties that cache event to the pending
 * request. showAd checks that the zone is cached before handing display to a background task.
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
import ir.tapsell.plus.adNetworks.general.interstitial.InterstitialAdNetworkBase;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class ChartboostInterstitialAdNetwork extends InterstitialAdNetworkBase {
    /**
     * The delegate this adapter last installed; requestAd and showAd compare it with the SDK's
     * current delegate to tell whether another adapter has replaced it.
     */
    private ChartboostDelegate delegate;
    /**
     * True from requestAd until the next cache callback, so cache events that follow no request
     * are only logged.
     */
    private boolean requestPending = false;

    protected ChartboostInterstitialAdNetwork() {
        setupDelegate();
    }

    /**
     * Builds a fresh delegate bound to this adapter's report methods and installs it as the SDK's
     * only delegate, replacing whatever was there.
     */
    private void setupDelegate() {
        delegate = new ChartboostDelegate() {
            @Override
            public final void didCacheInterstitial(String location) {
                super.didCacheInterstitial(location);
                Logger.log(false, "ChartboostInterstitial", "didCacheInterstitial "
                        + location);
                // Only the first cache after a request reports loaded; clearing the flag stops a
                // later cache event from reporting a second time.
                if (requestPending) {
                    reportAdLoaded(new CachedAdEvent(location));
                    requestPending = false;
                }
            }

            @Override
            public final void didDismissInterstitial(String location) {
                super.didDismissInterstitial(location);
                Logger.log(false, "ChartboostInterstitial", "didDismissInterstitial");
                reportDismissed(new ZoneEvent(location));
            }

            @Override
            public final void didFailToLoadInterstitial(String location, CBError.CBImpressionError
                    error) {
                super.didFailToLoadInterstitial(location, error);
                Logger.logError("ChartboostInterstitial", "didFailToLoadInterstitial " + error.name());
                reportLoadFailed(new NativeManager(location, AdNetworkEnum.CHARTBOOST, error.name()));
            }

            @Override
            public final void willDisplayInterstitial(String location) {
                super.willDisplayInterstitial(location);
                Logger.log(false, "ChartboostInterstitial", "willDisplayInterstitial");
                reportShown(new ZoneEvent(location));
            }

            // Video-format interstitials also report shown, through this callback.
            @Override
            public final void willDisplayVideo(String location) {
                super.willDisplayVideo(location);
                Logger.log(false, "ChartboostInterstitial", "willDisplayVideo");
                reportShown(new ZoneEvent(location));
            }
        };
        Chartboost.setDelegate(delegate);
    }

    @Override
    public final void requestAd(GeneralAdRequestParams adRequestParams, AdNetworkRequestCallback callback) {
        super.requestAd(adRequestParams, callback);
        Logger.log(false, "ChartboostInterstitial", "requestInterstitialAd() Called.");
        // The other adapter may hold the global delegate; the cache and fail callbacks must come
        // here.
        if (!Chartboost.getDelegate().equals(delegate)){
            setupDelegate();
        }
        this.requestPending = true;
        Chartboost.cacheInterstitial(adRequestParams.getAdNetworkZoneId());
    }

    @Override
    public final void showAd(final AdNetworkShowParams adShowParams) {
        super.showAd(adShowParams);
        Logger.log(false, "ChartboostInterstitial", "showInterstitialAd() Called.");
        // A zone that is not cached yet fails at once and never reaches the executor.
        if (!Chartboost.hasInterstitial(adShowParams.getAdNetworkZoneId())) {
            Logger.logError("ChartboostInterstitial", "Ad is not ready");
            reportShowFailed(new NativeManager(adShowParams.getAdNetworkZoneId(), AdNetworkEnum
                    .CHARTBOOST, "Ad is not ready"));
            return;
        }

        // Reinstalled after the readiness check so that display and dismiss callbacks for this
        // show reach this adapter.
        if (!Chartboost.getDelegate().equals(delegate)){
            setupDelegate();
        }

        AdTaskExecutor.execute(new InterstitialShowTask(adShowParams));
    }
}
