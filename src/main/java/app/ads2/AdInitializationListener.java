package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.caldazo.ads.AdManager;

/**
 * Hands the ads SDK's initialization status on to AdManager.
 */
public final class AdInitializationListener implements OnInitializationCompleteListener {
    /**
     * Requests queued before the ads SDK was ready are loaded from here, through AdManager.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus obj) {
        // The status is passed on as is.
        AdManager.loadPendingAds(obj);
    }
}
