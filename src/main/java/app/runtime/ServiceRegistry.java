package app.runtime;

import androidx.fragment.app.FragmentActivity;

/**
 * Entry points that the lock dialog reaches: Remove ads leads to the VIP offer.
 */
public final class ServiceRegistry {
    public static int code;

    /**
     * Opens the VIP offer; its Purchase button starts billing.
     */
    public static void openRemoveAds(FragmentActivity activity) {
        PurchaseActivity.start(activity);
    }
}
