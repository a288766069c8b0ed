package com.caldazo.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

/**
 * A native ad request queued until the ads SDK is ready.
 */
final class NativeAdRequest {
    private final ViewGroup parent;
    private final String unitId;
    private final int type;
    private final AdListener listener;

    /**
     * All fields are final, so a queued request is replayed exactly as it was first made, into the
     * same parent view.
     */
    NativeAdRequest(ViewGroup parent, String unitId, int type, AdListener listener) {
        this.parent = parent;
        this.unitId = unitId;
        this.type = type;
        this.listener = listener;
    }

    ViewGroup getParent() {
        return parent;
    }

    String getUnitId() {
        return unitId;
    }

    int getType() {
        return type;
    }

    AdListener getListener() {
        return listener;
    }
}
