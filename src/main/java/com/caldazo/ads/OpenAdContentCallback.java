package com.caldazo.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An app open ad is shown once: when it closes or fails to show, it is dropped and the next one is
 * requested.
 */
final class OpenAdContentCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the next request, so the shown ad is not reused.
        AdManager.setAppOpenAd(null);
        AdManager.requestOpenAd(AdManager.instance);
    }

    /**
     * Same cleanup as on dismissal, so a failed show still leads to a new request.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdManager.setAppOpenAd(null);
        AdManager.requestOpenAd(AdManager.instance);
    }
}
