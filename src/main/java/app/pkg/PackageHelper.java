/*
 * Wraps one Context and answers package and permission queries through its PackageManager. Each
 * method fetches the package manager again and passes its arguments straight through, so a
 * NameNotFoundException for an unknown package reaches the caller unchanged. isCallerInstantApp
 * combines the Binder calling identity with InstantAppChecker: calls from this process use the
 * cached check, and other callers have their uid resolved to a package name.
 */
package app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import e1.CompatUtil;

import I.CircleShadowDrawable;

public final class PackageHelper {
   protected final Context context;

   public PackageHelper(Context ctx) {
      this.context = ctx;
   }

   public final int checkStoragePermission() {
      // The permission counts as granted (PERMISSION_GRANTED) if either the current binder caller
      // or this process holds it.
      return this.context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
   }

   @ResultIgnorabilityUnspecified
   public final int checkPermission2(String permission, String name) {
      // Arguments follow PackageManager.checkPermission: the permission name first, then the
      // package name.
      return this.context.getPackageManager().checkPermission(permission, name);
   }

   @ResultIgnorabilityUnspecified
   public final ApplicationInfo getAppInfo(String s, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(s, flags);
   }

   public final CharSequence getAppLabel(String s) throws PackageManager.NameNotFoundException {
      Context context = this.context;
      // The ApplicationInfo is looked up with flags 0 before the label is read, so an unknown
      // package throws before any label work.
      return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(s, 0));
   }

   @ResultIgnorabilityUnspecified
   public final CircleShadowDrawable getAppLabelAndIcon(String s) throws PackageManager.NameNotFoundException {
      Context context = this.context;
      // A single ApplicationInfo lookup feeds both the label and the icon, which are then passed
      // to CircleShadowDrawable in that order.
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(s, 0);
      CharSequence label = context.getPackageManager().getApplicationLabel(appInfo);
      Drawable icon = context.getPackageManager().getApplicationIcon(appInfo);
      return new CircleShadowDrawable(label, icon);
   }

   @ResultIgnorabilityUnspecified
   public final PackageInfo getPackageInfo2(String s, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(s, flags);
   }

   public final boolean isCallerInstantApp() {
      int callingUid = Binder.getCallingUid();
      int myUid = android.os.Process.myUid();
      Context context = this.context;
      // When the uid matches this process, the call comes from within the app, so the
      // context-based cached check applies.
      if (callingUid == myUid) {
         return InstantAppChecker.isInstantApp2(context);
      }

      if (CompatUtil.isSupported()) {
         // getNameForUid can return null for a uid with no package, and that case falls through to
         // false.
         String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
         if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
         }
      }

      // The result is false on platforms where CompatUtil.isSupported() is false, and whenever the
      // caller's uid has no name.
      return false;
   }
}
