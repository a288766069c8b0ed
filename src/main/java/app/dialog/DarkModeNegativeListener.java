/*
 * Click listener for DarkModeDialog's negative button. onClick only null-checks its owner and
 * takes no other action.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DarkModeNegativeListener implements View.OnClickListener {
    public final DarkModeDialog owner;
    public DarkModeNegativeListener(DarkModeDialog owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        DarkModeDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
    }
}
