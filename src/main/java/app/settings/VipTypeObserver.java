/*
 * LiveData observer that calls SettingsFragment.onVipStateChanged on each change; the new value is
 * cast to String but not used, so a non-String value throws ClassCastException.
 */
package app.settings;

import androidx.lifecycle.Observer;

public final class VipTypeObserver implements Observer {
    public final SettingsFragment owner;

    public VipTypeObserver(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        String string = (String)object;
        SettingsFragment.onVipStateChanged(this.owner);
    }
}
