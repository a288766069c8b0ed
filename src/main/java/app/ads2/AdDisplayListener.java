package app.ads2;

import adcallback.Marker;
import adcallback.ResultListener;

import com.caldazo.ads.AdManager;

/**
 * Forwards display callbacks to AdManager.
 */
public final class AdDisplayListener implements ResultListener {
    @Override
    public final void display(Marker obj) {
        // The marker is passed on as is.
        AdManager.loadPendingAds(obj);
    }
}
