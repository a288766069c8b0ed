/*
 * Passes an earned reward on to AdManager.onRewardGranted, together with the placement id, tag and
 * completion listener captured at construction.
 */
package app.ads2;

import adsupport.AdCompletionListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.caldazo.ads.AdManager;

public final class PlacementCallback implements OnUserEarnedRewardListener {
    public final String placementId;
    public final String adTag;
    public final AdCompletionListener listener;

    public PlacementCallback(String placementId, String adTag, AdCompletionListener listener) {
        this.placementId = placementId;
        this.adTag = adTag;
        this.listener = listener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem result) {
        AdManager.onRewardGranted(placementId, adTag, listener, result);
    }
}
