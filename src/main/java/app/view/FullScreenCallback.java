package app.view;

/**
 * The bottom sheet reads its mode before each move; the sheet is always shown in mode 0.
 */
public final class FullScreenCallback {
    /**
     * This is a mutable static, so changing it affects every later read by any sheet.
     */
    public static int mode = 0;
}
