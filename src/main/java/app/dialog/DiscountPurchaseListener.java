/*
 * Purchase-button listener for DiscountDialog. It delegates to onPurchase, which runs the purchase
 * action and then dismisses.
 */
package app.dialog;

import android.view.View;

public final class DiscountPurchaseListener implements View.OnClickListener {
    public final DiscountDialog owner;

    public DiscountPurchaseListener(DiscountDialog owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        DiscountDialog owner = this.owner;
        DiscountDialog.onPurchase(owner);
    }
}
