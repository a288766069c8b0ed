/*
 * Click listener for RateDialog. It opens the store page for the app's own package name using the
 * clicked view's context, then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.launch.AppLauncher;

public final class RateClickListener implements View.OnClickListener {
    public final RateDialog owner;

    public RateClickListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RateDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppLauncher.openStorePage(view.getContext(), view.getContext().getPackageName());
        // Dismiss runs after the launch call, so if openStorePage throws, the dialog stays open.
        owner.dismiss();
    }
}
