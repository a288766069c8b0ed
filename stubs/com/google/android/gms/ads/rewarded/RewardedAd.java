/*
 * Stand-in for the Google Mobile Ads SDK's RewardedAd: loads through StandInAds and is shown once,
 * earning its reward.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

public class RewardedAd {
    private final String unitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private RewardedAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandInAds.load(context, unitId, "rewarded", () -> callback.onAdLoaded(new RewardedAd(unitId)),
                callback::onAdFailedToLoad);
    }

    public String getAdUnitId() {
        return unitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            StandInAds.showAgain("rewarded", callback);
            return;
        }
        shown = true;
        // This reward is empty. The real RewardItem gives a type and an amount.
        RewardItem reward = new RewardItem() {
        };
        StandInAds.show(activity, "rewarded", unitId, callback, () -> listener.onUserEarnedReward(reward));
    }
}
