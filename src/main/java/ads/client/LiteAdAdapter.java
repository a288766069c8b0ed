/*
 * Ad adapter that never loads: most methods do nothing or return null or false, setPlayerOptions
 * keeps one AdInfo callback, and loadAd emits a message about missing or outdated Google Play
 * services and posts a LiteLoadFailedRunnable. That runnable later reads the kept callback through
 * getCallback and reports load failure code 1 to it. The callback therefore only has to be set
 * before the runnable runs, not before loadAd is called.
 */
package ads.client;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.Om;
import com.google.android.gms.internal.ads.Um;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.al;

import wrapper.IObjectWrapper;

public final class LiteAdAdapter extends LiteAdAdapterBase {
    /**
     * Null until setPlayerOptions is called; LiteLoadFailedRunnable reads it through getCallback
     * and skips notification while it is null.
     */
    private AdInfo callback;

    /**
     * Package-level static accessor so that LiteLoadFailedRunnable can read the private callback
     * of its owner.
     */
    static AdInfo getCallback(LiteAdAdapter liteAdAdapter) {
        return liteAdAdapter.callback;
    }

    @Override
    public final AdInfo getAdInfo() {
        return null;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setPlayerOptions(AdInfo callback) {
        // Replaces any earlier callback; passing null stops later failure notifications from being
        // delivered.
        this.callback = callback;
    }

    @Override
    public final IObjectWrapper getWrappedContext() {
        return null;
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
    }

    @Override
    public final void setFullScreenCallback(FullScreenContentCallback fullScreenCallback) {
    }

    @Override
    public final void setContext(IObjectWrapper context) {
    }

    @Override
    public final void setCorrelator(CorrelationIdProviderProxy correlationIdProviderProxy) {
    }

    @Override
    public final void setInterstitialListener(AdEventListener adEventListener) {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final void setVideoOptions(al options) {
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final AdMetadata getAdMetadata() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void startLoading() {
    }

    @Override
    public final void loadAdWithListener(AdRequestParcel adRequestParcel, AdLoadListener adLoadListener) {
    }

    @Override
    public final AdListener getAdListener() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequestParcel) {
        // Each call emits the same message and returns false at once; the failure reaches the
        // callback only through the posted runnable.
        Um.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // A new runnable is created per call, so two loadAd calls post two runnables, and each
        // notifies the callback if one is present when it runs.
        Om.b.post(new LiteLoadFailedRunnable(this));
        return false;
    }

    @Override
    public final void setAdListener(AdListener adListener) {
    }

    @Override
    public final void setAdSize(AdSizeParcel adSizeParcel) {
    }

    @Override
    public final void setAdRequestOptions(AdRequestOptions adRequestOptions) {
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final void setRewardListener(Jd jd) {
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final AdSizeParcel getAdSize() {
        return null;
    }

    @Override
    public final void setOnVideoListener(ab listener) {
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void play() {
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call, whereas the other getters return null.
        return new Bundle();
    }

    @Override
    public final void destroy() {
    }
}
