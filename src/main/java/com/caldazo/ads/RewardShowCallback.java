package com.caldazo.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads2.AdLoadCallback;
import app.ads2.AdUnitCallback;
import kotlin.jvm.internal.Ref;

/**
 * Shows a rewarded ad as soon as it has loaded; the reward reaches the caller's callback through
 * AdUnitCallback, which also counts it.
 */
final class RewardShowCallback extends RewardedAdLoadCallback {
    private final AdLoadCallback callback;
    private final Activity activity;
    private final String rewardName;
    /**
     * This is a Ref shared with the code that made it; AdUnitCallback gets the same holder, not a
     * copied string.
     */
    private final Ref.ObjectRef<String> unitId;

    RewardShowCallback(AdLoadCallback callback, Activity activity, String rewardName, Ref.ObjectRef<String> unitId) {
        this.callback = callback;
        this.activity = activity;
        this.rewardName = rewardName;
        this.unitId = unitId;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // onLoaded runs before show, so the caller can close its loading view first.
        callback.onLoaded();
        ad.show(activity, new AdUnitCallback(rewardName, unitId, callback::onRewarded));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onFailed();
    }
}
