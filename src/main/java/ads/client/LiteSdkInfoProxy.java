/*
 * Calls a remote ILiteSdkInfo binder, where code 1 returns the version parcel and code 2 returns
 * the ui, matching LiteSdkInfoStub.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.ui;

public final class LiteSdkInfoProxy extends b6 implements LiteSdkInfo {
    LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final ui getAdapterCreator() {
        Parcel parcel = Y(D(), 2);
        ui adapterCreator = ti.g4(parcel.readStrongBinder());
        // The reply is recycled once the result has been read, so nothing may read from it
        // afterwards.
        parcel.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersionParcel getLiteSdkVersion() {
        Parcel parcel = Y(D(), 1);
        // Parsed with the CREATOR of LiteSdkVersionParcel, pairing with d6.e on the stub side.
        LiteSdkVersionParcel liteSdkVersionParcel = (LiteSdkVersionParcel) d6.a(parcel, LiteSdkVersionParcel.CREATOR);
        parcel.recycle();
        return liteSdkVersionParcel;
    }
}
