package com.caldazo.ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * The load callback of AdManager's rewarded interstitial request, which keeps no ad.
 */
public final class RewardedInterstitialAdCallback extends RewardedInterstitialAdLoadCallback {
}
