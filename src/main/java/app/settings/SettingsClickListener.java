/*
 * Picks an action by kind: kind 0 calls AboutItemBinder.onRateClick, which is how AboutItemBinder
 * wires its rate row, and any other kind dismisses a RateDialog target.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.RateDialog;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            default: {
                // The cast is to RateDialog, so a target of any other DialogFragment type throws
                // ClassCastException here.
                DialogFragment dialog = (RateDialog)object;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 0:
        }
        AboutItemBinder.onRateClick((AboutItemBinder)object);
    }
}
