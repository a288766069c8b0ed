package app.runtime;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.dialog.DiscountDialog;
import app.dialog.PurchaseFailedDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The purchase entry: shows the VIP offer, whose Purchase button asks Play Billing. An answer
 * other than a purchase shows PurchaseFailedDialog.
 */
public final class PurchaseActivity {

    public static void start(FragmentActivity activity) {
        DiscountDialog dialog = new DiscountDialog();
        // The billing client is built only when the dialog's Purchase button runs this action, not
        // when the offer opens.
        dialog.setPurchaseAction(new BillingPurchase(activity));
        dialog.showInActivity(activity);
    }

    private static final class BillingPurchase
            implements Function0<Unit>, BillingClientStateListener, PurchasesUpdatedListener {
        private final FragmentActivity activity;
        private BillingClient client;

        BillingPurchase(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            // Each press builds a new client. This object is both its purchases listener and its
            // connection listener.
            client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
            client.startConnection(this);
            return Unit.INSTANCE;
        }

        @Override
        public void onBillingSetupFinished(BillingResult result) {
            // A failed setup ends the connection before the failure dialog shows.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                client.endConnection();
                PurchaseFailedDialog.showPurchaseFailed(activity);
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
        }

        @Override
        public void onPurchasesUpdated(BillingResult result, List<?> purchases) {
            // Any code other than OK, including a user cancel, shows the failure dialog.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                PurchaseFailedDialog.showPurchaseFailed(activity);
            }
        }
    }
}
