package app.ads2;

import adresult.ResultHandler;

import app.collections.CircleShadowDrawable;
import app.collections.LoadingJumpUpdateListener;

import com.caldazo.ads.AdManager;
import com.google.android.gms.internal.ads.P4;

/**
 * Handles a reward result for one named ad unit.
 */
public final class AdUnitCallback implements ResultHandler {
    public final String adName;
    public final LoadingJumpUpdateListener requestUnitId;
    public final AdLoadListener listener;

    public AdUnitCallback(String adName, LoadingJumpUpdateListener requestUnitId, AdLoadListener listener) {
        this.adName = adName;
        this.requestUnitId = requestUnitId;
        this.listener = listener;
    }

    @Override
    public final void handleResult(P4 result) {
        String adName = this.adName;
        // All three captured values are checked before any state changes, so a failed check
        // records nothing.
        CircleShadowDrawable.requireParam(adName, "$adName");
        LoadingJumpUpdateListener requestUnitId = this.requestUnitId;
        CircleShadowDrawable.requireParam(requestUnitId, "$requestUnitId");
        AdLoadListener listener = this.listener;
        CircleShadowDrawable.requireParam(listener, "$listener");
        AdManager manager = AdManager.instance;
        // The show time is recorded before the day count is increased and before the listener
        // runs. By then the listener sees state that already counts this reward.
        AdManager.recordRewardShowTime(manager, adName);
        AdManager.addRewardDayCount(manager, requestUnitId.value);
        // The listener is notified only after AdManager has been updated.
        listener.onReward();
    }
}
