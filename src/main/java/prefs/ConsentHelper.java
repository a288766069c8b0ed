package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldazo.walkr.theme.ThemeManager;

/**
 * The app's stored settings: a SharedPreferences file on the application context that
 * ThemeManager holds.
 */
public final class ConsentHelper {

    /**
     * Opened from ThemeManager's context on every call, so ThemeManager must have a context before
     * any read or write. The name is package name plus "_preferences", the same file
     * PreferenceManager uses by default.
     */
    private static SharedPreferences preferences() {
        Context context = ThemeManager.getInstance().getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk later, but a following get sees the new value at once.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
