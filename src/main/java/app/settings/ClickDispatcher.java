/*
 * Routes one click to one of two actions chosen by an int kind: kind 0 forwards to
 * SettingsFragment.onThemeRadioClick, and every other kind casts the target to BaseDialog and
 * dismisses it.
 */
package app.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.bottomsheet.BaseDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * A target whose type does not match its kind fails with ClassCastException only at click
     * time, not at construction.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.target;
        // Kind 0 falls through to onThemeRadioClick, so target must be a SettingsFragment.
        switch (n) {
            default: {
                BaseDialog dialog = (BaseDialog)object;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 0:
        }
        SettingsFragment.onThemeRadioClick((SettingsFragment)object, view);
    }
}
