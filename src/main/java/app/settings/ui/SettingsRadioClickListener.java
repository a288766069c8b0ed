/*
 * Passes the clicked view with the captured DarkModeItem to onRadioChecked, so one listener
 * instance can serve several radios.
 */
package app.settings.ui;

import android.view.View;

public final class SettingsRadioClickListener implements View.OnClickListener {
    public final DarkModeItem this$0;

    public SettingsRadioClickListener(DarkModeItem darkModeItem) {
        this.this$0 = darkModeItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DarkModeItem darkModeItem = this.this$0;
        DarkModeItem.onRadioChecked(darkModeItem, view);
    }
}
