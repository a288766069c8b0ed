package listener;

/**
 * Told by ThemeManager.refresh about a theme change: first the night flag, then the theme name.
 */
public interface ThemeChangeListener {
    /**
     * A listener may register further listeners during this call; SharedPiecesTest checks that
     * they are kept.
     */
    void onThemeChanged(boolean isNightMode);

    void onThemeStyleChanged(String themeName);
}
