/*
 * Binds a settings row to the privacy icon, title and description resources, then makes clicks go
 * to a listener built from the bound item.
 */
package app.settings.ui;

import app.settings.SettingItem;
import app.settings.SettingBinder;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class GoWithIconItem extends SettingBinder {
    @Override // app.viewhost.SettingBinder
    public final void bind(SettingItem settingItem) {
        ((ThemeIcon) getItemView().findViewById(R.id.icon)).setImageResId(R.drawable.icon_privacy);
        ((ThemeTextView) getItemView().findViewById(R.id.item_title)).setText(R.string.setting_privacy_title);
        ((ThemeTextView) getItemView().findViewById(R.id.item_content)).setText(R.string.setting_privacy_content);
        // Each bind sets a new listener in place of the previous one, so a recycled row view
        // always acts on the latest bound item.
        getItemView().setOnClickListener(new LinkClickListener(settingItem));
    }
}
