package app.consent;

import consentcore.ConsentInfo;

import androidx.annotation.RecentlyNonNull;

/**
 * Callback interface receiving a non-null ConsentInfo through onResult.
 */
public interface ConsentResultListener {

    void onResult(@RecentlyNonNull ConsentInfo info);
}
