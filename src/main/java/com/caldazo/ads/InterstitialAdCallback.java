package com.caldazo.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial, with its load time.
 */
final class InterstitialAdCallback extends InterstitialAdLoadCallback {

    /**
     * Only a successful load is handled; a failure leaves whatever ad AdManager already holds.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.setInterstitialAd(ad);
        AdManager.setInterstitialLoadTime(System.currentTimeMillis());
    }
}
