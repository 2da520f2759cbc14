/*
 * Prints every callback of both Chartboost adapters, running once with the SDK's fill off and once
 * with it on. For each adapter it requests a zone, asks to show it, then runs the queued show
 * tasks.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import com.chartboost.sdk.Chartboost;
import ir.tapsell.plus.AdTaskExecutor;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.ZoneEvent;
import ir.tapsell.plus.adNetworks.general.AdNetworkBase;
import ir.tapsell.plus.adNetworks.general.AdNetworkRequestCallback;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public class ChartboostExample {
    /**
     * One callback serves every call: events print their zone id and failures print their error
     * string.
     */
    private static final AdNetworkRequestCallback PRINTER = new AdNetworkRequestCallback() {
        @Override
        public void onLoaded(ZoneEvent event) {
            System.out.println("-> loaded " + event.getZoneId());
        }

        @Override
        public void onLoadFailed(NativeManager error) {
            System.out.println("-> load failed " + error);
        }

        @Override
        public void onShown(ZoneEvent event) {
            System.out.println("-> shown " + event.getZoneId());
        }

        @Override
        public void onShowFailed(NativeManager error) {
            System.out.println("-> show failed " + error);
        }

        @Override
        public void onDismissed(ZoneEvent event) {
            System.out.println("-> dismissed " + event.getZoneId());
        }

        @Override
        public void onCompleted(ZoneEvent event) {
            System.out.println("-> completed " + event.getZoneId());
        }
    };

    public static void main(String[] args) {
        for (boolean fill : new boolean[] {false, true}) {
            System.out.println("== fill " + fill);
            // Fill decides whether a request gets an ad; with it off, loads fail with NO_AD_FOUND
            // and shows fail as not ready.
            Chartboost.setFill(fill);
            requestAndShow(new ChartboostInterstitialAdNetwork(), "interstitial-zone");
            requestAndShow(new ChartboostRewardedVideoAdNetwork(), "rewarded-zone");
        }
    }

    private static void requestAndShow(AdNetworkBase adNetwork, String zoneId) {
        adNetwork.requestAd(new GeneralAdRequestParams(zoneId), PRINTER);
        adNetwork.showAd(new AdNetworkShowParams(zoneId, PRINTER));
        // showAd only queues the show; running it here prints shown and dismissed before the next
        // adapter starts.
        AdTaskExecutor.runPending();
    }
}
