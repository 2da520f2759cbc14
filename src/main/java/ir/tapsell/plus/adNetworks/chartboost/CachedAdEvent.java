/*
 * A ZoneEvent for one location, which it passes to ZoneEvent unchanged.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import ir.tapsell.plus.ZoneEvent;

class CachedAdEvent extends ZoneEvent {
    CachedAdEvent(String location) {
        super(location);
    }
}
