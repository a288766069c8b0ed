package com.caldazo.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps a preloaded rewarded ad for AdManager.showRewardAd.
 */
final class RewardAdCallback extends RewardedAdLoadCallback {

    @Override
    public void onAdLoaded(RewardedAd ad) {
        AdManager.setRewardAd(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load clears any earlier ad, so showRewardAd sees null rather than an old ad.
        AdManager.setRewardAd(null);
    }
}
