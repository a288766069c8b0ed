package provider;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import settings.ThemeSettings;

/**
 * The theme provider that ThemeManager reads: the theme's name and its day and night colours,
 * loaded from the colour resources.
 */
public final class ThemeProvider {
    private final Context context;
    private int themeColor;
    private int primaryColor;
    private int secondaryColor;
    private int[] backgroundColors;
    private int[] cardColors;
    private int[] textColors;
    private int[] accentColors;
    private int[] iconColors;
    private int[] shadowColors;

    /**
     * Keeps only the context; load must run before any colour getter, or the arrays are still
     * null.
     */
    public ThemeProvider(Context context) {
        this.context = context;
    }

    /**
     * Each pair holds day at index 0 and night at index 1, matching the isDark ? 1 : 0 reads
     * below. Calling it again rereads the resources.
     */
    public void load() {
        Resources res = context.getResources();
        themeColor = res.getColor(R.color.theme_color);
        primaryColor = res.getColor(R.color.theme_primary);
        secondaryColor = res.getColor(R.color.theme_secondary);
        backgroundColors = new int[]{res.getColor(R.color.day_background), res.getColor(R.color.night_background)};
        cardColors = new int[]{res.getColor(R.color.day_card), res.getColor(R.color.night_card)};
        textColors = new int[]{res.getColor(R.color.day_text), res.getColor(R.color.night_text)};
        accentColors = new int[]{res.getColor(R.color.day_accent), res.getColor(R.color.night_accent)};
        iconColors = new int[]{res.getColor(R.color.day_icon), res.getColor(R.color.night_icon)};
        shadowColors = new int[]{res.getColor(R.color.day_shadow), res.getColor(R.color.night_shadow)};
    }

    /**
     * Always the same name, whatever colours are loaded.
     */
    public String getThemeName() {
        return "theme_blue";
    }

    /**
     * Read from the stored settings on each call, not cached by load.
     */
    public boolean isDarkTheme() {
        return ThemeSettings.isNightMode();
    }

    public int getThemeColor() {
        return themeColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getBackgroundColor(boolean isDark) {
        return backgroundColors[isDark ? 1 : 0];
    }

    /** The card colour, which sits behind text. */
    public int getTextColor(boolean isDark) {
        return cardColors[isDark ? 1 : 0];
    }

    /** The colour that themed text and icons are drawn in. */
    public int getDividerColor(boolean isDark) {
        return textColors[isDark ? 1 : 0];
    }

    public int getAccentColor(boolean isDark) {
        return accentColors[isDark ? 1 : 0];
    }

    public int getIconColor(boolean isDark) {
        return iconColors[isDark ? 1 : 0];
    }

    public int getShadowColor(boolean isDark) {
        return shadowColors[isDark ? 1 : 0];
    }

    /**
     * Sets the process-wide AppCompat night mode, which every AppCompat activity follows.
     */
    public void applyNightMode(boolean isDark) {
        AppCompatDelegate.setDefaultNightMode(
                isDark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
