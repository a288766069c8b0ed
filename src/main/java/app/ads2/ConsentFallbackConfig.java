package app.ads2;

import android.app.Activity;

/**
 * Holds the manager and activity passed as the second handler of a consent update.
 */
public final class ConsentFallbackConfig {
    public final AdConsentManager owner;
    public final Activity activity;

    public ConsentFallbackConfig(Activity activity, AdConsentManager owner) {
        this.owner = owner;
        this.activity = activity;
    }
}
