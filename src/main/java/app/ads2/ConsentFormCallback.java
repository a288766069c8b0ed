/*
 * Passes the closing of a consent form on to AdConsentManager.onConsentChecked, which loads ads if
 * consent now allows them.
 */
package app.ads2;

import android.app.Activity;

import app.consent.ConsentFormListener;
import app.consent.SessionToken;

public final class ConsentFormCallback implements ConsentFormListener {
    public final AdConsentManager owner;
    public final Activity activity;

    public ConsentFormCallback(Activity activity, AdConsentManager owner) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * The token argument is not used.
     */
    @Override
    public final void onConsentFormClosed(SessionToken error) {
        AdConsentManager.onConsentChecked(owner, activity);
    }
}
