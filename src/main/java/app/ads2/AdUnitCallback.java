/*
 * Records an earned reward from a rewarded ad. It saves the show time under adName, increases the
 * day count for the unit id held in requestUnitId, and then tells the listener the ad is complete.
 */
package app.ads2;

import adsupport.AdCompletionListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.caldazo.ads.AdManager;

public final class AdUnitCallback implements OnUserEarnedRewardListener {
    public final String adName;
    /**
     * A mutable holder whose element is read only when the reward arrives, so a change made after
     * construction is seen.
     */
    public final Ref.ObjectRef<String> requestUnitId;
    public final AdCompletionListener listener;

    public AdUnitCallback(String adName, Ref.ObjectRef<String> requestUnitId, AdCompletionListener listener) {
        this.adName = adName;
        this.requestUnitId = requestUnitId;
        this.listener = listener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem result) {
        String adName = this.adName;
        // Each check throws if the captured value is null, before any reward is recorded.
        Intrinsics.checkNotNullParameter(adName, "$adName");
        Ref.ObjectRef<String> requestUnitId = this.requestUnitId;
        Intrinsics.checkNotNullParameter(requestUnitId, "$requestUnitId");
        AdCompletionListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        AdManager manager = AdManager.instance;
        AdManager.saveRewardShowTime(manager, adName);
        AdManager.increaseRewardDayCount(manager, requestUnitId.element);
        listener.onComplete();
    }
}
