package settings;

import android.content.res.Configuration;

import com.caldazo.walkr.theme.ThemeManager;

import prefs.ConsentHelper;

/**
 * Whether the app shows night colours: the system's night mode when KEY_NIGHT_MODE_BY_SYSTEM is
 * set, otherwise the stored KEY_NIGHT_MODE.
 */
public final class ThemeSettings {

    public static boolean isNightMode() {
        // The system flag wins: while it is set, KEY_NIGHT_MODE is not read at all.
        if (ConsentHelper.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)) {
            int uiMode = ThemeManager.getInstance().getContext().getResources().getConfiguration().uiMode;
            // Only the night bits count; an undefined night mode reads as day.
            return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return ConsentHelper.getBoolean("KEY_NIGHT_MODE", false);
    }
}
