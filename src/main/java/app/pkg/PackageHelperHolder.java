/*
 * Lazily creates one process-wide PackageHelper under the holder's monitor, so concurrent first
 * calls build only one. The first caller's application context is kept, with a fallback to the
 * given context when that is null. Later calls ignore their context argument.
 */
package app.pkg;

import android.content.Context;

public final class PackageHelperHolder {
   private static final PackageHelperHolder instance = new PackageHelperHolder();
   private PackageHelper helper = null;

   public static PackageHelper getInstance(Context context) {
      PackageHelperHolder holder = instance;
      PackageHelper result;
      synchronized (holder) {
         if (holder.helper == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            holder.helper = new PackageHelper(appContext);
         }

         result = holder.helper;
      }

      return result;
   }
}
