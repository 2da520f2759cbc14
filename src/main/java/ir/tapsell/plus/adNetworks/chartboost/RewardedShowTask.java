/*
 * A deferred show: run asks Chartboost to show the rewarded video cached for the zone id in the
 * stored show parameters.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import com.chartboost.sdk.Chartboost;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

class RewardedShowTask implements Runnable {
    private final AdNetworkShowParams params;

    RewardedShowTask(AdNetworkShowParams params) {
        this.params = params;
    }

    @Override
    public void run() {
        Chartboost.showRewardedVideo(params.getAdNetworkZoneId());
    }
}
