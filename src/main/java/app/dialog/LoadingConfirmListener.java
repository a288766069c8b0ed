/*
 * Confirm-button listener for LoadingDialog. onClick only null-checks its owner, so tapping
 * confirm neither dismisses nor notifies anything.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingConfirmListener implements View.OnClickListener {
    public final LoadingDialog owner;

    public LoadingConfirmListener(LoadingDialog owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        LoadingDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
    }
}
