package app.dialog;

import androidx.fragment.app.m_2;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.collections.Checks;

public final class PurchaseFailedDialog {
    public static void showPurchaseFailed(m_2 activity) {
        Checks.checkParameter(activity, "activity");
        String string = activity.getString(R.string.vip_purchase_failed);
        Checks.checkValue(string, "getString(...)");
        // Flag 1 gives an empty title. Without flag 4 the negative button is hidden.
        MessageDialog dialog = new MessageDialog(string, 1);
        dialog.setCallback(new MessageCallbackAdapter(dialog));
        dialog.showInActivity(activity);
    }
}
