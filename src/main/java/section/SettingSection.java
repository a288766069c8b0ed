package section;

import android.content.Context;

import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import java.util.ArrayList;
import java.util.List;

import app.settings.SettingItem;

/**
 * The settings rows: a header, dark mode, then the about group's title, rate and version rows.
 * Rows whose data the app does not have (a privacy link, other apps, the ultimate offer) are left
 * out.
 */
public final class SettingSection {
    private final List<SettingItem> items = new ArrayList<>();

    /**
     * Needs ThemeManager's context for its strings, so build it only after ThemeManager has one.
     * Rows are shown in the order added here.
     */
    public SettingSection() {
        Context context = ThemeManager.getInstance().getContext();
        items.add(new SettingItem(null, null, 666004));
        items.add(new SettingItem(false, null, 666012));
        items.add(new SettingItem(context.getString(R.string.setting_group_about), null, 666011));
        items.add(new SettingItem(R.drawable.ic_launcher, context.getString(R.string.app_name), 666014));
        items.add(new SettingItem(null, null, 666016));
    }

    /**
     * Returns the live list, not a copy; changes made to it reach everyone holding it.
     */
    public List<SettingItem> getItems() {
        return items;
    }
}
