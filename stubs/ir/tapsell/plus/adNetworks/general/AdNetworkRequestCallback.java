// Stand-in for the Tapsell Plus SDK's AdNetworkRequestCallback: receives an ad network's reports.
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.ZoneEvent;

public interface AdNetworkRequestCallback {
    default void onLoaded(ZoneEvent event) {}

    default void onLoadFailed(NativeManager error) {}

    default void onShown(ZoneEvent event) {}

    default void onShowFailed(NativeManager error) {}

    default void onDismissed(ZoneEvent event) {}

    default void onCompleted(ZoneEvent event) {}
}
