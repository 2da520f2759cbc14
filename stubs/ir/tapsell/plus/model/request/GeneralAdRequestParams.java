// Stand-in for the Tapsell Plus SDK's GeneralAdRequestParams: the zone an ad is requested for.
package ir.tapsell.plus.model.request;

public class GeneralAdRequestParams {
    private final String adNetworkZoneId;

    public GeneralAdRequestParams(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }
}
