package app.util;

import android.view.WindowManager;

/**
 * Helpers that configure how windows interact with the display cutout (notch).
 */
public final class DisplayCutoutHelper {

    /**
     * Lets the window render into the notch area on the short edges of the screen.
     */
    public static void setShortEdgesCutout(WindowManager.LayoutParams params) {
        // Short-edges cutout mode exists from Android 9 (API 28) on.
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
