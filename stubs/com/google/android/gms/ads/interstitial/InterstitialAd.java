/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads through StandInAds.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandInAds.load(context, unitId, "interstitial", () -> callback.onAdLoaded(new InterstitialAd()),
                callback::onAdFailedToLoad);
    }
}
