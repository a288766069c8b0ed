/*
 * Back-button listener for DiscountDialog. It null-checks the owner and dismisses it without
 * running the purchase action.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountBackListener implements View.OnClickListener {
    public final DiscountDialog owner;

    public DiscountBackListener(DiscountDialog owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        DiscountDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
