// Stand-in for the Tapsell Plus SDK's AdNetworkShowParams: the zone to show and who gets the show's reports.
package ir.tapsell.plus.model.show;

import ir.tapsell.plus.adNetworks.general.AdNetworkRequestCallback;

public class AdNetworkShowParams {
    private final String adNetworkZoneId;
    private final AdNetworkRequestCallback callback;

    public AdNetworkShowParams(String adNetworkZoneId, AdNetworkRequestCallback callback) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.callback = callback;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdNetworkRequestCallback getCallback() {
        return callback;
    }
}
