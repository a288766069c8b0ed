/*
 * Ad manager that stores one AdInfo callback and discards every listener handed to its other
 * setters. createCallback and createAdListener each return a new LiteAdCallbackImpl bound to this
 * manager. Load requests made through those callbacks end in failure code 1, which
 * LoadFailedRunnable delivers to the stored callback.
 */
package ads.client;

import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.tf;

import listeners.AdClickListener;
import listeners.AdLoadedListener;

public final class LiteAdManager extends LiteAdManagerBase {
    /**
     * Null until setCallback is called. LoadFailedRunnable reads it at run time, so a callback set
     * after a load request but before the runnable runs still receives the failure.
     */
    private AdInfo callback;

    static AdInfo getCallback(LiteAdManager liteAdManager) {
        return liteAdManager.callback;
    }

    @Override
    public final LiteAdCallback createCallback() {
        return new LiteAdCallbackImpl(this);
    }

    @Override
    public final void setCallback(AdInfo callback) {
        this.callback = callback;
    }

    @Override
    public final void setOnAdFailedListener(cf listener) {
    }

    @Override
    public final void setOnCustomAdListener(String str, mf listener, jf otherListener) {
    }

    @Override
    public final void setOnVideoStatusListener(gf listener) {
    }

    @Override
    public final void setAdMetadataListener(De listener) {
    }

    @Override
    public final void setOnAdClickListener(AdClickListener listener) {
    }

    @Override
    public final void setOnAdImpressionListener(tf listener) {
    }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProviderProxy correlationIdProviderProxy) {
    }

    @Override
    public final void setOnAdLoadedListener(AdLoadedListener listener) {
    }

    @Override
    public final void setOnVideoControllerListener(qf listener, AdSizeParcel adSizeParcel) {
    }

    @Override
    public final void setRewardListener(ah listener) {
    }

    @Override
    public final void setNativeAdListener(ih listener) {
    }

    /**
     * Same result as createCallback: a fresh LiteAdCallbackImpl per call, with all of them sharing
     * this manager's callback field.
     */
    public final LiteAdCallback createAdListener() {
        return new LiteAdCallbackImpl(this);
    }
}
