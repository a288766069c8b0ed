package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Lets the splash draw behind a transparent status bar.
 */
public final class WindowStyler {

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        // Lays content out under the status bar; LAYOUT_STABLE keeps the insets steady when bars
        // show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
