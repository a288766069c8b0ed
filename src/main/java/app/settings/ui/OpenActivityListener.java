package app.settings.ui;

import app.settings.SettingItem;
import android.content.Intent;
import android.view.View;

public final class OpenActivityListener implements View.OnClickListener {
    public final SettingItem item;

    /**
     * The activity class is read on each click, so later changes to the item take effect. The
     * screen gets the package the row offers, which the item carries as dialogTitle.
     */
    public OpenActivityListener(SettingItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), (Class) this.item.activityClass).putExtra("package_name", (String) this.item.dialogTitle));
    }
}
