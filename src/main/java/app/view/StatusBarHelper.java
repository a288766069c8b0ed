package app.view;

import android.app.Activity;

/**
 * Colours the status bar of an activity's window.
 */
public final class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor needs API 21 or higher.
        activity.getWindow().setStatusBarColor(color);
    }
}
