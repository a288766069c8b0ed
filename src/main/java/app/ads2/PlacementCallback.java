package app.ads2;

import adlistener.AdLoadCallback;
import adresult.ResultHandler;

import com.caldazo.ads.AdManager;
import com.google.android.gms.internal.ads.P4;

/**
 * Binds a placement and tag to a listener so that a later result can be routed to AdManager.
 */
public final class PlacementCallback implements ResultHandler {
    public final String placementId;
    public final String adTag;
    public final AdLoadListener listener;

    public PlacementCallback(String placementId, String adTag, AdLoadCallback listener) {
        this.placementId = placementId;
        this.adTag = adTag;
        this.listener = listener;
    }

    @Override
    public final void handleResult(P4 result) {
        AdLoadListener listener = this.listener;
        // The captured placement, tag and listener go with the result, so one handler instance
        // serves exactly one placement.
        AdManager.onRewardGranted(placementId, adTag, listener, result);
    }
}
