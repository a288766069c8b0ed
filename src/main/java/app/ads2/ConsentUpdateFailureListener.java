package app.ads2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Holds the manager and activity passed as the second handler of a consent update. When the
 * update fails, consent stored earlier may still allow ads.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdConsentManager owner;
    public final Activity activity;

    public ConsentUpdateFailureListener(Activity activity, AdConsentManager owner) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * A failure takes the same path as a success, so ads still load when consent stored in an
     * earlier run allows them.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        AdConsentManager.onConsentChecked(owner, activity);
    }
}
