package app.settings;

import android.view.View;

/**
 * Forwards clicks to the fragment's VIP item handler.
 */
public final class OwnerClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public OwnerClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // owner must not be null, since the handler receives it.
        SettingsFragment.openPurchasePage(this.owner);
    }
}
