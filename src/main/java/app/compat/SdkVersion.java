/*
 * Reads android.os.Build.VERSION.SDK_INT once, by reflection, at class load. sdkInt is null off
 * Android, on any reflection failure, or when the value is not a positive Integer.
 */
package app.compat;

final class SdkVersion {
    public static final Integer sdkInt = getSdkInt();

    private static Integer getSdkInt() {
        Integer sdk_int = null;
        try {
            Class<?> Build_VERSION = Class.forName("android.os.Build$VERSION");
            Object SDK_INT = Build_VERSION.getField("SDK_INT").get(null);
            if (SDK_INT instanceof Integer) {
                sdk_int = (Integer) SDK_INT;
            }
        } catch (Throwable ignore) {
        }

        return sdk_int != null && sdk_int > 0 ? sdk_int : null;
    }
}
