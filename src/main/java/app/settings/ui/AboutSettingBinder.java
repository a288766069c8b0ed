/*
 * Fills the About row of the settings list with an about icon and the about title. Its content
 * text is the about string with the app's version name added straight after it.
 */
package app.settings.ui;

import app.settings.SettingItem;
import app.settings.SettingBinder;
import app.AppVersion;
import android.annotation.SuppressLint;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class AboutSettingBinder extends SettingBinder {
    /**
     * The passed item data is never read. SetTextI18n is suppressed because the content text is
     * built by string concatenation.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void bind(SettingItem data) {
        ((ThemeIcon) getView().findViewById(R.id.icon)).setImageResId(R.drawable.icon_about);
        ((ThemeTextView) getView().findViewById(R.id.item_title)).setText(R.string.setting_about_title);
        ((ThemeTextView) getView().findViewById(R.id.item_content)).setText(getView().getContext().getResources().getString(R.string.setting_about_content) + AppVersion.versionName(getView().getContext()));
    }
}
