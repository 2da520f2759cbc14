// Stand-in for the Tapsell Plus SDK's RewardedVideoAdNetworkBase: base of rewarded video adapters.
package ir.tapsell.plus.adNetworks.general.rewarded;

import ir.tapsell.plus.ZoneEvent;
import ir.tapsell.plus.adNetworks.general.AdNetworkBase;

public abstract class RewardedVideoAdNetworkBase extends AdNetworkBase {
    protected void reportCompleted(ZoneEvent event) {
        showCallback.onCompleted(event);
    }
}
