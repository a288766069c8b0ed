/*
 * Activity base class that keeps the system bars in step with ThemeManager. onCreate registers the
 * activity as a listener and styles the bars once. Both theme callbacks reapply the styling, and
 * onDestroy unregisters before teardown. The styling chooses light or dark bar icons from night
 * mode, gives StatusBarHelper a colour, and passes a final colour to
 * SystemUiUtils.applyStatusBarColor.
 */
package app.ui.bottomsheet;

import app.view.StatusBarHelper;

import app.util.SystemUiUtils;

import listener.ThemeChangeListener;

import com.caldazo.walkr.theme.ThemeManager;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public abstract class ThemedActivity extends FragmentActivity implements ThemeChangeListener {
    @Override
    public final void onThemeChanged(boolean isNightMode) {
        applySystemBarTheme();
    }

    public static int getThemeColor() {
        // The text colour is read from ThemeManager on every call and is not cached.
        return ThemeManager.getInstance().getTextColor();
    }

    @Override
    public final void onThemeStyleChanged(String s) {
        applySystemBarTheme();
    }

    /**
     * Night mode clears the light status bar and navigation bar flags. Day mode sets the light
     * navigation bar on API 27+. On older versions the status bar color falls back to
     * ThemeManager.getThemeColor().
     */
    public void applySystemBarTheme() {
        // This is the colour passed to applyStatusBarColor at the end, and each branch sets it.
        int statusBarColor;
        if (ThemeManager.getInstance().isNightMode()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            StatusBarHelper.setStatusBarColor(this, ThemeManager.getInstance().getTextColor());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // In night mode, applyStatusBarColor receives the text colour, the same colour
            // StatusBarHelper was given above.
            statusBarColor = getThemeColor();
        } else {
            boolean lightNavigationBar;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                lightNavigationBar = true;
            } else {
                lightNavigationBar = false;
            }
            // On API 27+, day mode gives StatusBarHelper the text colour. Below that, it gives the
            // theme colour.
            StatusBarHelper.setStatusBarColor(this, lightNavigationBar ? ThemeManager.getInstance().getTextColor() : ThemeManager.getInstance().getThemeColor());
            // When setLightStatusBar returns false, the theme colour is used. When it returns
            // true, the text colour from getThemeColor is used.
            statusBarColor = !SystemUiUtils.setLightStatusBar(this) ? ThemeManager.getInstance().getThemeColor() : getThemeColor();
        }
        // This runs in both branches, after the light and dark flags are set and after
        // StatusBarHelper has its colour.
        SystemUiUtils.applyStatusBarColor(this, statusBarColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for callbacks; onThemeChanged and onThemeStyleChanged both reapply the bar
        // styling.
        ThemeManager.getInstance().addListener(this);
        applySystemBarTheme();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy, matching the registration in onCreate,
        // so theme changes no longer restyle this activity.
        ThemeManager.getInstance().removeListener(this);
        super.onDestroy();
    }
}
