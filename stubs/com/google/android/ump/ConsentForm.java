/*
 * Stand-in for the UMP SDK's ConsentForm; the app only takes its dismissal listener.
 */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
