/*
 * Stand-in for Google Play Billing, which can't be had here: only the members that the app calls.
 * There is no Play Store to reach, so a connection always answers BILLING_UNAVAILABLE and nothing
 * is ever paid.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null || listener == null) {
                throw new IllegalArgumentException("A context and a PurchasesUpdatedListener are required");
            }
            return new UnavailableClient();
        }
    }

    /** The client of a device without a Play Store. */
    private static final class UnavailableClient extends BillingClient {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void startConnection(BillingClientStateListener listener) {
            BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
            handler.post(() -> listener.onBillingSetupFinished(result));
        }

        @Override
        public void endConnection() {
            // This only drops a setup answer not yet delivered, since there is no service
            // connection to end, unlike the real client.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
