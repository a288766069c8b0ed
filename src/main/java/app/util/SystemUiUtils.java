package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import app.view.StatusBarHelper;

/**
 * Status bar helpers for the themed activities.
 */
public final class SystemUiUtils {

    /**
     * Turns on dark status bar icons where the platform has them (API 23 and up), and says
     * whether it could.
     */
    public static boolean setLightStatusBar(Activity activity) {
        // Below API 23 the flag does not exist, so nothing changes; callers use false to pick
        // another status bar color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        StatusBarHelper.setStatusBarColor(activity, color);
    }
}
