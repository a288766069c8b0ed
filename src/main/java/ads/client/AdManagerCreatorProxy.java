/*
 * Client-side proxy that asks a remote creator, over a binder tagged with the IAdManagerCreator
 * descriptor, to build an ad manager and returns that manager's binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.ui;

public final class AdManagerCreatorProxy extends b6 {
  AdManagerCreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
  }

  /**
   * The arguments are written in a fixed order, with the constant int placed just before the
   * caller's version, and the reply is read in matching order.
   */
  public final IBinder createAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, ui ad, int version) {
    Parcel parcel = this.D();
    d6.f(parcel, context);
    d6.d(parcel, adSize);
    parcel.writeString(adUnitId);
    d6.f(parcel, ad);
    parcel.writeInt(221908000);
    parcel.writeInt(version);
    Parcel res = this.Y(parcel, 2);
    IBinder ret = res.readStrongBinder();
    // The binder is read out before the reply parcel is recycled, because a recycled Parcel must
    // not be read again.
    res.recycle();
    return ret;
  }
}
