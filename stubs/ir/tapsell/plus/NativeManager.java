// Stand-in for the Tapsell Plus SDK's NativeManager: an ad network error of a zone.
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;

public class NativeManager {
    private final String zoneId;
    private final AdNetworkEnum adNetwork;
    private final String message;

    public NativeManager(String zoneId, AdNetworkEnum adNetwork, String message) {
        this.zoneId = zoneId;
        this.adNetwork = adNetwork;
        this.message = message;
    }

    @Override
    public String toString() {
        return adNetwork + " " + zoneId + ": " + message;
    }
}
