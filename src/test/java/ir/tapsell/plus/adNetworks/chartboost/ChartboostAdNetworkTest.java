/*
 * Tests the Chartboost interstitial and rewarded adapters by recording callbacks as strings in
 * events and comparing the whole list. Chartboost's delegate and fill switch are static, so each
 * test starts from a reset. The tests show that building an adapter takes the delegate, and that
 * requesting or showing takes it back.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import static org.junit.Assert.assertEquals;

import com.chartboost.sdk.Chartboost;
import ir.tapsell.plus.AdTaskExecutor;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.ZoneEvent;
import ir.tapsell.plus.adNetworks.general.AdNetworkRequestCallback;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class ChartboostAdNetworkTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Failures record the error's string, which gives network, zone and reason, for example
     * "CHARTBOOST z: NO_AD_FOUND".
     */
    private final AdNetworkRequestCallback recorder = new AdNetworkRequestCallback() {
        @Override
        public void onLoaded(ZoneEvent event) {
            events.add("loaded " + event.getZoneId());
        }

        @Override
        public void onLoadFailed(NativeManager error) {
            events.add("load failed " + error);
        }

        @Override
        public void onShown(ZoneEvent event) {
            events.add("shown");
        }

        @Override
        public void onShowFailed(NativeManager error) {
            events.add("show failed " + error);
        }

        @Override
        public void onDismissed(ZoneEvent event) {
            events.add("dismissed");
        }

        @Override
        public void onCompleted(ZoneEvent event) {
            events.add("completed");
        }
    };

    @Before
    public void reset() {
        // Static SDK state would otherwise carry over between tests.
        Chartboost.reset();
        AdTaskExecutor.runPending(); // leftover show tasks are no-ops once nothing is cached
    }

    @Test
    public void loadIsReportedOnceAndOnlyAfterARequest() {
        ChartboostInterstitialAdNetwork adNetwork = new ChartboostInterstitialAdNetwork();
        Chartboost.setFill(true);
        adNetwork.requestAd(new GeneralAdRequestParams("z"), recorder);
        Chartboost.cacheInterstitial("z"); // nobody requested this one
        assertEquals(List.of("loaded z"), events);
    }

    @Test
    public void loadFailureKeepsTheRequestPending() {
        ChartboostRewardedVideoAdNetwork adNetwork = new ChartboostRewardedVideoAdNetwork();
        adNetwork.requestAd(new GeneralAdRequestParams("z"), recorder);
        Chartboost.setFill(true);
        Chartboost.cacheRewardedVideo("z");
        Chartboost.cacheRewardedVideo("z");
        assertEquals(List.of("load failed CHARTBOOST z: NO_AD_FOUND", "loaded z"), events);
    }

    @Test
    public void requestTakesTheDelegateBackFromTheOtherAdapter() {
        ChartboostInterstitialAdNetwork interstitial = new ChartboostInterstitialAdNetwork();
        ChartboostRewardedVideoAdNetwork rewarded = new ChartboostRewardedVideoAdNetwork();
        interstitial.requestAd(new GeneralAdRequestParams("i"), recorder);
        new ChartboostInterstitialAdNetwork();
        Chartboost.setFill(true);
        rewarded.requestAd(new GeneralAdRequestParams("r"), recorder);
        assertEquals(List.of("load failed CHARTBOOST i: NO_AD_FOUND", "loaded r"), events);
    }

    @Test
    public void showWhenNotReadyFailsAndQueuesNoTask() {
        Chartboost.setFill(true);
        new ChartboostInterstitialAdNetwork().showAd(new AdNetworkShowParams("z", recorder));
        new ChartboostRewardedVideoAdNetwork().showAd(new AdNetworkShowParams("z", recorder));
        assertEquals(0, AdTaskExecutor.runPending());
        String failed = "show failed CHARTBOOST z: Ad is not ready";
        assertEquals(List.of(failed, failed), events);
    }

    @Test
    public void showTakesTheDelegateBackFromTheOtherAdapter() {
        ChartboostInterstitialAdNetwork adNetwork = new ChartboostInterstitialAdNetwork();
        Chartboost.setFill(true);
        adNetwork.requestAd(new GeneralAdRequestParams("z"), recorder);
        new ChartboostRewardedVideoAdNetwork(); // takes the delegate
        adNetwork.showAd(new AdNetworkShowParams("z", recorder));
        assertEquals(1, AdTaskExecutor.runPending());
        assertEquals(List.of("loaded z", "shown", "dismissed"), events);
    }

    @Test
    public void completionIsReportedWhateverTheReward() {
        ChartboostRewardedVideoAdNetwork adNetwork = new ChartboostRewardedVideoAdNetwork();
        Chartboost.setFill(true);
        adNetwork.requestAd(new GeneralAdRequestParams("z"), recorder);
        adNetwork.showAd(new AdNetworkShowParams("z", recorder));
        AdTaskExecutor.runPending();
        Chartboost.getDelegate().didCompleteRewardedVideo("z", 0);
        assertEquals(List.of("loaded z", "shown", "completed", "dismissed", "completed"), events);
    }
}
