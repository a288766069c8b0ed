/*
 * Runnable that holds a context, an ad unit id, a request and a callback. When run, it starts a
 * load for that unit with the built request and the callback. An IllegalStateException is caught
 * and passed to the c method of the object that rk.a returns for the context, along with a label,
 * so the failure does not escape run.
 */
package app.text2;

import adrequest.AdRequest;

import android.content.Context;

import com.caldazo.ads.NativeAdCallback;
import com.google.android.gms.internal.ads.Dl;
import com.google.android.gms.internal.ads.rk;
import adcallback.LoadCallback;

public final class RewardedAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final LoadCallback loadCallback;

    /**
     * The parameter is typed NativeAdCallback but is stored in a LoadCallback field, so that type
     * must be assignable to LoadCallback.
     */
    public RewardedAdLoader(Context context, String adUnitId, AdRequest adRequest, NativeAdCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest adRequest = this.adRequest;
        LoadCallback loadCallback = this.loadCallback;
        try {
            // adRequest.build() runs inside the try, so an IllegalStateException from building is
            // caught the same way as one from the load.
            new Dl(context, adUnitId).a(adRequest.build(), loadCallback);
        } catch (IllegalStateException e) {
            rk.a(context).c("RewardedInterstitialAd.load", e);
        }
    }
}
