/*
 * Binds the About row of a settings screen. Clicking the rate row goes through a
 * SettingsClickListener of kind 0 back to onRateClick, which opens the rate dialog with the
 * launcher icon and the app name. The version text is the about label followed by the app's
 * version name.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.RateDialog;
import app.AppVersion;

public final class AboutItemBinder
extends SettingBinder {
    /**
     * Static so SettingsClickListener can call it with the binder as target; the Intrinsics check
     * throws if that binder is null.
     */
    public static void onRateClick(AboutItemBinder this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity host = this$0.getSetting().getActivity();
        String string = this$0.getSetting().getContext().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        RateDialog.show(host, R.drawable.ic_launcher, string);
    }

    @Override
    @SuppressLint(value={"SetTextI18n"})
    public final void bind(SettingItem settingItem) {
        this.getView().findViewById(R.id.item_rate).setOnClickListener(new SettingsClickListener(0, this));
        ((TextView)this.getView().findViewById(R.id.version)).setText(this.getSetting().getContext().getString(R.string.setting_about_content) + AppVersion.versionName(this.getSetting().getAppContext()));
    }
}
