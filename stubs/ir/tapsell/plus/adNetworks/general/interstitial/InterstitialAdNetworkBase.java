// Stand-in for the Tapsell Plus SDK's InterstitialAdNetworkBase: base of interstitial adapters.
package ir.tapsell.plus.adNetworks.general.interstitial;

import ir.tapsell.plus.adNetworks.general.AdNetworkBase;

public abstract class InterstitialAdNetworkBase extends AdNetworkBase {
}
