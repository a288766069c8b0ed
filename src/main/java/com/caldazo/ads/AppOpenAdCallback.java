package com.caldazo.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps a loaded app open ad, with its load time, for AdManager to show.
 */
final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {

    /**
     * Only a successful load is handled; a failed load leaves whatever ad AdManager already holds.
     */
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AdManager.setAppOpenAd(ad);
        AdManager.setAppOpenLoadTime(System.currentTimeMillis());
    }
}
