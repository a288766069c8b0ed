/*
 * Stand-in for Google Play Billing's PurchasesUpdatedListener. Purchases are never made here, so
 * the list is left untyped.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<?> purchases);
}
