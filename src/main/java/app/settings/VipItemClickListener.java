/*
 * Click listener that sends every click to SettingsFragment.openPurchasePage for the fragment it
 * holds.
 */
package app.settings;

import android.view.View;

public final class VipItemClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public VipItemClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment.openPurchasePage(this.owner);
    }
}
