/*
 * Reports whether the app runs as an instant app and keeps one cached answer per application
 * context. When CompatUtil.isSupported() is true it asks the package manager. Otherwise it treats
 * the app as instant only if a known runtime class can be loaded. The method is synchronized,
 * which guards the two static cache fields.
 */
package app.pkg;

import android.content.Context;

import e1.CompatUtil;

public final class InstantAppChecker {
   private static Context appContext;
   private static Boolean cachedResult;

   public static synchronized boolean isInstantApp2(Context context) {
      Context applicationContext = context.getApplicationContext();
      // A cache hit requires the very same application context object (identity, not equals), so a
      // different context forces a fresh check.
      if (appContext != null && cachedResult != null && appContext == applicationContext) {
         return cachedResult;
      } else {
         cachedResult = null;
         if (CompatUtil.isSupported()) {
            cachedResult = applicationContext.getPackageManager().isInstantApp();
         } else {
            try {
               context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
               cachedResult = true;
            } catch (ClassNotFoundException e) {
               cachedResult = false;
            }
         }

         // The context is stored only after a result is set, so the next call with it returns the
         // cached value.
         appContext = applicationContext;
         return cachedResult;
      }
   }
}
