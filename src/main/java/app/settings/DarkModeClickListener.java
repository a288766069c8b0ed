/*
 * Click listener that forwards every click to SettingsFragment.showDarkModeDialog for the fragment
 * it was built with.
 */
package app.settings;

import android.view.View;

public final class DarkModeClickListener
implements View.OnClickListener {
    public final SettingsFragment owner;

    public DarkModeClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment.showDarkModeDialog(this.owner);
    }
}
