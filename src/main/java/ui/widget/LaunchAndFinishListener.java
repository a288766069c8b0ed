/*
 * On click, reads the "package_name" extra from the held intent and hands it to AppLauncher.launch
 * along with the activity. It then finishes that activity.
 */
package ui.widget;

import android.view.View;

import app.launch.AppLauncher;

import android.content.Intent;

import com.caldazo.walkr.view.UltimateActivity;

public final class LaunchAndFinishListener implements View.OnClickListener {
   public final UltimateActivity activity;
   public final Intent intent;

   public LaunchAndFinishListener(UltimateActivity activity, Intent intent) {
      this.activity = activity;
      this.intent = intent;
   }

   @Override
   public final void onClick(View view) {
      // getStringExtra yields null when the extra is absent.
      String packageName = this.intent.getStringExtra("package_name");
      AppLauncher.launch(this.activity, packageName);
      this.activity.finish();
   }
}
