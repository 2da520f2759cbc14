// Stand-in for the Tapsell Plus SDK's ad network base: hands reports to whoever requested or showed.
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.ZoneEvent;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class AdNetworkBase {
    private static final AdNetworkRequestCallback NONE = new AdNetworkRequestCallback() {};
    private AdNetworkRequestCallback requestCallback = NONE;
    protected AdNetworkRequestCallback showCallback = NONE;

    public void requestAd(GeneralAdRequestParams params, AdNetworkRequestCallback callback) {
        requestCallback = callback;
    }

    public void showAd(AdNetworkShowParams params) {
        showCallback = params.getCallback();
    }

    protected void reportAdLoaded(ZoneEvent event) {
        requestCallback.onLoaded(event);
    }

    protected void reportLoadFailed(NativeManager error) {
        requestCallback.onLoadFailed(error);
    }

    protected void reportShown(ZoneEvent event) {
        showCallback.onShown(event);
    }

    protected void reportShowFailed(NativeManager error) {
        showCallback.onShowFailed(error);
    }

    protected void reportDismissed(ZoneEvent event) {
        showCallback.onDismissed(event);
    }
}
