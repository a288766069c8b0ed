/*
 * On any click, opens the dark-mode dialog of the captured DarkModeItem; the clicked view is
 * ignored.
 */
package app.settings.ui;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final DarkModeItem this$0;

    public SettingsClickListener(DarkModeItem darkModeItem) {
        this.this$0 = darkModeItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DarkModeItem darkModeItem = this.this$0;
        DarkModeItem.showDarkModeDialog(darkModeItem);
    }
}
