/*
 * A deferred show: run asks Chartboost to show the interstitial cached for the zone id taken from
 * the stored show parameters.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import com.chartboost.sdk.Chartboost;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

class InterstitialShowTask implements Runnable {
    private final AdNetworkShowParams params;

    InterstitialShowTask(AdNetworkShowParams params) {
        this.params = params;
    }

    @Override
    public void run() {
        Chartboost.showInterstitial(params.getAdNetworkZoneId());
    }
}
