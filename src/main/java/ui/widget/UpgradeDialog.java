/*
 * Shows an upgrade prompt in the theme_dialog style. Its upgrade button launches the given package
 * and closes the dialog, and a touch outside the dialog also cancels it.
 */
package ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class UpgradeDialog extends Dialog {
    public UpgradeDialog(Context context, String packageName) {
        super(context, R.style.theme_dialog);
        this.setContentView(R.layout.upgrade_dialog);
        // The upgrade_dialog layout must contain the upgrade id; otherwise findViewById returns
        // null and the next line throws.
        View upgrade = this.findViewById(R.id.upgrade);
        upgrade.setOnClickListener(new UpgradeClickListener(this, context, packageName));
        this.setCanceledOnTouchOutside(true);
    }
}
