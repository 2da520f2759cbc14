// Stand-in for the Tapsell Plus SDK's ZoneEvent: an ad event of a zone.
package ir.tapsell.plus;

public class ZoneEvent {
    private final String zoneId;

    public ZoneEvent(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
