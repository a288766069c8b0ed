package app.ads2;

import android.app.Activity;

/**
 * Holds the activity and manager passed to a consent info update.
 */
public final class ConsentConfig {
    public final Activity activity;
    public final AdConsentManager owner;

    public ConsentConfig(Activity activity, AdConsentManager owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
