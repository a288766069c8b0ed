/*
 * Holds the single shared theme state. init stores the provider, context and handler, loads the
 * provider, then copies its colors through loadTheme; the getters return those copies. refresh
 * reloads from the provider and tells each live listener first about the light or dark change,
 * then about the theme name. Listeners can be added from any thread, but off the main thread the
 * add is posted through a handler created in init, so init must run first.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.ThemeColors;
import listener.ThemeChangeListener;
import provider.ThemeProvider;
import settings.ThemeSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Process-wide theme state: the current colors from the provider, plus listeners told about
 * theme changes.
 */
public final class ThemeManager {
    /**
     * Created in init on the main looper; addListener calls from other threads rely on it.
     */
    private Handler handler;
    private Context context;
    /**
     * init sets this just before the first loadTheme.
     */
    private boolean initialized;
    private boolean nightMode;
    private int themeColor;
    private String themeName;
    private int primaryColor;
    private int secondaryColor;
    private int backgroundColor;
    private int textColor;
    private int dividerColor;
    private int accentColor;
    private int iconColor;
    private int shadowColor;
    /**
     * Supplies every color. Before init has set it, the color getters return 0, the int default.
     */
    private ThemeProvider themeProvider;
    /**
     * Listeners are kept through weak references so registering does not keep a view alive;
     * cleared references are skipped, and a screen removes its own when it is destroyed.
     */
    private ArrayList listeners = new ArrayList();

    /**
     * Package-private, so callers get the single instance from ThemeManagerHolder.
     */
    ThemeManager() {
    }

    public static ThemeManager getInstance()  {
        return ThemeManagerHolder.getInstance();
    }

    /**
     * Copies every color from the provider. The theme, primary and secondary colors ignore the
     * dark flag, and the rest are chosen by it. The provider is told the night mode last, after
     * its colors have been read.
     */
    private void loadTheme(String name, boolean isDark) {
        this.nightMode = isDark;
        this.themeName = name;
        this.themeColor = this.themeProvider.getThemeColor();
        this.primaryColor = this.themeProvider.getPrimaryColor();
        this.secondaryColor = this.themeProvider.getSecondaryColor();
        this.backgroundColor = this.themeProvider.getBackgroundColor(isDark);
        this.textColor = this.themeProvider.getTextColor(isDark);
        this.dividerColor = this.themeProvider.getDividerColor(isDark);
        this.accentColor = this.themeProvider.getAccentColor(isDark);
        this.iconColor = this.themeProvider.getIconColor(isDark);
        this.shadowColor = this.themeProvider.getShadowColor(isDark);
        this.themeProvider.applyNightMode(isDark);
    }

    public final void addListener(ThemeChangeListener listener) {
        // ArrayList is not synchronized, so additions happen only on the main thread. Any other
        // thread re-runs this call there through the handler.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            this.listeners.add(new WeakReference<ThemeChangeListener>(listener));
        } else {
            this.handler.post(() -> addListener(listener));
        }
    }

    public final void removeListener(ThemeChangeListener listener) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            // Compares by identity and removes every entry that wraps this listener, so a listener
            // added twice is fully removed.
            if (((WeakReference) iterator.next()).get() == listener) {
                iterator.remove();
            }
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final int getIconColor() {
        return this.iconColor;
    }

    public final int getAccentColor() {
        return this.accentColor;
    }

    public final String getThemeName() {
        return themeName;
    }

    public final int getThemeColor() {
        return this.themeColor;
    }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    /**
     * A switch thumb that is off takes the card colour.
     */
    public final int getThumbOffColor() {
        // Returns the current text color unchanged.
        return this.textColor;
    }

    public final int getTrackOnColor() {
        // Derived from the theme color with an alpha factor of 0.5 through ThemeColors.withAlpha.
        // The hint and stroke colors below apply 0.5 and 0.3 to the divider color.
        return ThemeColors.withAlpha(this.themeColor, 0.5f);
    }

    public final int getHintColor() {
        return ThemeColors.withAlpha(this.dividerColor, 0.5f);
    }

    public final int getDefaultStrokeColor() {
        return ThemeColors.withAlpha(this.dividerColor, 0.3f);
    }

    /**
     * The provider offers no custom font, so views use it only where their layout asks.
     */
    public final boolean isCustomFontEnabled() {
        return false;
    }

    /**
     * Stores the provider, context and main-thread handler, reads the name from the provider and
     * the night mode from ThemeSettings, calls load on the provider, then copies its colors.
     * initialized is already true while loadTheme runs.
     */
    public final void init(ThemeProvider resolver, Context ctx) {
        this.themeProvider = resolver;
        this.context = ctx;
        this.handler = new Handler(Looper.getMainLooper());
        this.themeName = resolver.getThemeName();
        this.nightMode = ThemeSettings.isNightMode();
        this.themeProvider.load();
        this.initialized = true;
        this.loadTheme(this.themeName, this.nightMode);
    }

    public final boolean isNightMode() {
        return this.nightMode;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Works in two passes. First it reloads colors for the provider's current dark flag and sends
     * onThemeChanged. Then it reloads under the provider's current theme name and sends
     * onThemeStyleChanged. The second pass reuses nightMode, which the first loadTheme has just
     * set to isDark.
     */
    public final void refresh() {
        boolean isDark = this.themeProvider.isDarkTheme();
        this.loadTheme(this.themeName, isDark);
        // Iterates over a copy, so listeners can add or remove themselves during the callback
        // without a ConcurrentModificationException.
        Iterator iterator1 = new ArrayList(this.listeners).iterator();
        while (iterator1.hasNext()) {
            WeakReference<ThemeChangeListener> ref = (WeakReference) iterator1.next();
            ThemeChangeListener listener = ref.get();
            // References whose listener has been collected return null and are skipped.
            if (listener != null) {
                listener.onThemeChanged(isDark);
            }
        }
        String name = this.themeProvider.getThemeName();
        this.loadTheme(name, this.nightMode);
        Iterator iterator2 = new ArrayList(this.listeners).iterator();
        while(iterator2.hasNext()) {
            WeakReference<ThemeChangeListener> ref = (WeakReference) iterator2.next();
            ThemeChangeListener listener = ref.get();
            if (listener != null) {
                listener.onThemeStyleChanged(name);
            }
        }
    }
}
