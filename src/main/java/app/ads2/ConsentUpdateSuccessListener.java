package app.ads2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Holds the activity and manager passed to a consent info update. Once the update succeeds, ads
 * load if consent now allows them.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final AdConsentManager owner;

    public ConsentUpdateSuccessListener(Activity activity, AdConsentManager owner) {
        this.activity = activity;
        this.owner = owner;
    }

    /**
     * Same handler as on failure, so both outcomes go through one consent check before any ad
     * loads.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdConsentManager.onConsentChecked(owner, activity);
    }
}
