/*
 * On click, launches the stored package through AppLauncher using the stored context, then
 * dismisses the dialog that owns the button.
 */
package ui.widget;

import android.content.Context;
import android.view.View;

import app.launch.AppLauncher;

public final class UpgradeClickListener implements View.OnClickListener {
   public final UpgradeDialog dialog;
   public final Context context;
   public final String packageName;

   public UpgradeClickListener(UpgradeDialog dialog, Context context, String packageName) {
      this.dialog = dialog;
      this.context = context;
      this.packageName = packageName;
   }

   @Override
   public final void onClick(View view) {
      AppLauncher.launch(this.context, this.packageName);
      this.dialog.dismiss();
   }
}
