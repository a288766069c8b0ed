package app;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version name of this app.
 */
public final class AppVersion {

    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, callers get an empty string instead of an exception.
            return "";
        }
    }
}
