/*
 * Resolves ARGB colours for styled elements. resolveColor prefers an explicit night or day colour
 * and otherwise falls back to themeColorForIndex, which maps a style index to a ThemeManager
 * colour or a palette pick, sometimes faded through withAlpha. themeColorForStyle is a separate
 * mapping with its own cases and fallback, and fades its variants to 0.5 alpha. Typefaces loaded
 * from assets are kept in one static map shared by every caller.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

import app.decode.ThemeColorPalette;
import com.caldazo.walkr.theme.ThemeManager;

public final class ThemeColors {

    /** Typefaces created from assets, keyed by asset path. */
    private static HashMap typefaceCache = new HashMap<>();

    /**
     * Returns the night colour in night mode if set, else the day colour if set, else the theme colour
     * for the style index. -1024 marks an unset colour.
     */
    public static int resolveColor(int day, int night, int styleIndex, int backgroundThemeValue) {
        // The night colour wins only when night mode is on and it is set; an unset night colour
        // falls through to the day colour even in night mode.
        if (ThemeManager.getInstance().isNightMode() && night != -1024) {
            return night;
        } else if (day != -1024) {
            return day;
        } else {
            // Example: day = -1024, night = -1024 and styleIndex = 2 return the ThemeManager theme
            // colour.
            return themeColorForIndex(styleIndex, backgroundThemeValue);
        }
    }

    /** Apply alpha (0.0-1.0) to a colour. */
    public static int withAlpha(int color, float alpha) {
        // Alpha is scaled to 0-255 and clamped; 0.3f gives (int) 76.5 = 76, and 1.5f clamps to
        // 255.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        // The new alpha replaces the top byte and the low 24 RGB bits are kept; the masked bits
        // never overlap, so the addition acts like OR.
        return (a << 24) + (color & 0x00ffffff);
    }

    /** Returns ARGB colour from ThemeManager for a given style index. */
    public static int themeColorForIndex(int styleIndex, int backgroundThemeValue) {
        // Indices 8 and 9 are 30% versions of 2 and 5, and 10 and 11 use the palette for
        // backgroundThemeValue; any other index, negatives included, gives the background colour.
        if (styleIndex == 0) {
            return ThemeManager.getInstance().getBackgroundColor();
        } else if (styleIndex == 1) {
            return ThemeManager.getInstance().getTextColor();
        } else if (styleIndex == 2) {
            return ThemeManager.getInstance().getThemeColor();
        } else if (styleIndex == 3) {
            return ThemeManager.getInstance().getPrimaryColor();
        } else if (styleIndex == 4) {
            return ThemeManager.getInstance().getSecondaryColor();
        } else if (styleIndex == 5) {
            return ThemeManager.getInstance().getDividerColor();
        } else if (styleIndex == 6) {
            return ThemeManager.getInstance().getAccentColor();
        } else if (styleIndex == 7) {
            return ThemeManager.getInstance().getIconColor();
        } else if (styleIndex == 8) {
            return withAlpha(ThemeManager.getInstance().getThemeColor(), 0.3f);
        } else if (styleIndex == 9) {
            return withAlpha(ThemeManager.getInstance().getDividerColor(), 0.3f);
        } else if (styleIndex == 10) {
            return ThemeColorPalette.pickThemeColor(backgroundThemeValue);
        } else if (styleIndex == 11) {
            return withAlpha(ThemeColorPalette.pickThemeColor(backgroundThemeValue), 0.3f);
        } else {
            return ThemeManager.getInstance().getBackgroundColor();
        }
    }

    /** Returns ARGB colour from ThemeManager for a given style index, using a second mapping. */
    public static int themeColorForStyle(int resolvedType, int backgroundThemeValue) {
        // Unlike themeColorForIndex, this mapping gives the theme colour for 1, 3 and 4 and has no
        // case for 7, so 7 and every unmatched value reach the secondary-colour fallback.
        if (resolvedType == 0) {
            return ThemeManager.getInstance().getTextColor();
        } else if (resolvedType == 1) {
            return ThemeManager.getInstance().getThemeColor();
        } else if (resolvedType == 2) {
            return ThemeManager.getInstance().getSecondaryColor();
        } else if (resolvedType == 3) {
            return ThemeManager.getInstance().getThemeColor();
        } else if (resolvedType == 4) {
            return ThemeManager.getInstance().getThemeColor();
        } else if (resolvedType == 5) {
            return ThemeManager.getInstance().getAccentColor();
        } else if (resolvedType == 6) {
            return ThemeManager.getInstance().getDividerColor();
        } else if (resolvedType == 8) {
            // A 0.5 alpha becomes 127 in the top byte, so 0xFF336699 becomes 0x7F336699.
            return withAlpha(ThemeManager.getInstance().getThemeColor(), 0.5f);
        } else if (resolvedType == 9) {
            return withAlpha(ThemeManager.getInstance().getDividerColor(), 0.5f);
        } else if (resolvedType == 10) {
            return ThemeColorPalette.pickThemeColor(backgroundThemeValue);
        } else if (resolvedType == 11) {
            return withAlpha(ThemeColorPalette.pickThemeColor(backgroundThemeValue), 0.5f);
        } else {
            return ThemeManager.getInstance().getSecondaryColor();
        }
    }

    public static Typeface loadTypeface(Context context, String fontPath) {
        // On a miss the Typeface is created from assets once per path and stored; later calls for
        // that path return the stored instance.
        Object cached = typefaceCache.get(fontPath);
        if (cached == null) {
            cached = Typeface.createFromAsset(context.getAssets(), fontPath);
            typefaceCache.put(fontPath, cached);
        }
        return (Typeface) cached;
    }
}
