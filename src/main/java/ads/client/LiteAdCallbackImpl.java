/*
 * Callback bound to one LiteAdManager that reports nothing ready. For any load request it emits
 * the missing Play services message and posts a LoadFailedRunnable that notifies the manager's
 * stored callback.
 */
package ads.client;

import com.google.android.gms.internal.ads.Om;
import com.google.android.gms.internal.ads.Um;

final class LiteAdCallbackImpl extends LiteAdCallbackBase {
    /**
     * Read by LoadFailedRunnable to reach the manager's callback.
     */
    final LiteAdManager manager;

    LiteAdCallbackImpl(LiteAdManager liteAdManager) {
        this.manager = liteAdManager;
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void notifyFailedToLoad(AdRequestParcel adRequestParcel, int i) {
        Um.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        Om.b.post(new LoadFailedRunnable(this));
    }

    @Override
    public final void onLoadFailed(AdRequestParcel adRequestParcel) {
        notifyFailedToLoad(adRequestParcel, 1);
    }
}
