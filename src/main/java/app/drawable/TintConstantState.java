/*
 * Shared constant state for TintDrawable. It holds the base drawable's state, the tint list, the
 * tint mode and a changing-configurations mask, and each newDrawable call builds a TintDrawable
 * from this same state object.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

final class TintConstantState extends Drawable.ConstantState {
    Drawable.ConstantState baseState;
    ColorStateList tint = null;
    PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;
    int changingConfigurations;

    /**
     * Copy constructor. With null the defaults stay: no base state, no tint, the default mode and
     * a zero mask. Fields are copied by reference, so the copy shares the tint list and base
     * state.
     */
    TintConstantState(TintConstantState state) {
        if (state != null) {
            this.changingConfigurations = state.changingConfigurations;
            this.baseState = state.baseState;
            this.tint = state.tint;
            this.tintMode = state.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        int changingConfigurations = this.changingConfigurations;
        Drawable.ConstantState baseState = this.baseState;
        // Combines its own mask with the base state's by OR, for example 0x4 | 0x200 gives 0x204.
        // A missing base state adds 0.
        return changingConfigurations | (baseState != null ? baseState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        return new TintDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        // Passes res on to the new drawable; the no-argument overload above passes null instead.
        return new TintDrawable(this, res);
    }
}
