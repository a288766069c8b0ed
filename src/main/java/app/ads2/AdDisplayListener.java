package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.caldazo.ads.AdManager;

/**
 * Forwards display callbacks to AdManager.
 */
public final class AdDisplayListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus obj) {
        // The marker is passed on as is.
        AdManager.loadPendingAds(obj);
    }
}
