/*
 * Shows a purchase-failed message right away in the given activity. It builds a MessageDialog with
 * flag 1 (empty title, the vip_purchase_failed text, no negative button) and attaches an adapter
 * that dismisses it on confirm.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFailedDialog {
    public static void showPurchaseFailed(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(R.string.vip_purchase_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        MessageDialog dialog = new MessageDialog(string, 1);
        // Without this callback the positive button would do nothing and the dialog could close
        // only by cancelling.
        dialog.setCallback(new MessageCallbackAdapter(dialog));
        dialog.showInActivity(activity);
    }
}
