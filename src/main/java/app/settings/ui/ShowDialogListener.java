package app.settings.ui;

import app.settings.SettingItem;
import android.app.Dialog;
import android.view.View;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import ui.widget.UpgradeDialog;

public final class ShowDialogListener implements View.OnClickListener {
    public final SettingItem item;

    public ShowDialogListener(SettingItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The package the dialog offers is the item's dialogTitle, read on each click, and a new
        // dialog is built every time.
        Dialog dialog = new UpgradeDialog(view.getContext(), (String) this.item.dialogTitle);
        // The item container takes up no space in the dialog.
        dialog.findViewById(R.id.item_container).setVisibility(View.GONE);
        dialog.show();
    }
}
