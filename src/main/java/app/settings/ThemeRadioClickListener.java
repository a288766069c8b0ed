/*
 * Forwards each click and the clicked view to SettingsFragment.onThemeRadioClick for the fragment
 * given at construction.
 */
package app.settings;

import android.view.View;

public final class ThemeRadioClickListener
implements View.OnClickListener {
    public final SettingsFragment owner;

    public ThemeRadioClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment.onThemeRadioClick(this.owner, view);
    }
}
