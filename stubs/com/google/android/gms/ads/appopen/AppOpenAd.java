/*
 * Stand-in for the Google Mobile Ads SDK's AppOpenAd: loads through StandInAds and is shown once.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public class AppOpenAd {
    private final String unitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private AppOpenAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        // The request and orientation are ignored here. The real SDK loads for them.
        StandInAds.load(context, unitId, "app open", () -> callback.onAdLoaded(new AppOpenAd(unitId)),
                callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            StandInAds.showAgain("app open", callback);
            return;
        }
        shown = true;
        StandInAds.show(activity, "app open", unitId, callback, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
