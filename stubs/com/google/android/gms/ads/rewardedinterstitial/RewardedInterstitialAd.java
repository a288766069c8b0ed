/*
 * Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAd: loads through StandInAds.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;

public class RewardedInterstitialAd {

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String unitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        StandInAds.load(context, unitId, "rewarded interstitial",
                () -> callback.onAdLoaded(new RewardedInterstitialAd()), callback::onAdFailedToLoad);
    }
}
