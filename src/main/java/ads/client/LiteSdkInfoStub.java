/*
 * Server side of ILiteSdkInfo, plus the asInterface factory. asInterface returns a local
 * LiteSdkInfo when the binder provides one for this descriptor and otherwise wraps the binder in a
 * LiteSdkInfoProxy. f4 answers codes 1 and 2 by calling this object's own getters.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c6;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.ui;

public abstract class LiteSdkInfoStub extends c6 implements LiteSdkInfo {
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        return queryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) queryLocalInterface : new LiteSdkInfoProxy(iBinder);
    }

    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    protected final boolean f4(int i, Parcel parcel, Parcel parcel2) {
        LiteSdkVersionParcel liteSdkVersionParcel;
        boolean handled;
        // Codes other than 1 and 2 leave the reply untouched and return false.
        if (i != 1) {
            if (i != 2) {
                handled = false;
            } else {
                ui adapterCreator = getAdapterCreator();
                parcel2.writeNoException();
                d6.f(parcel2, adapterCreator);
                handled = true;
            }
        } else {
            liteSdkVersionParcel = getLiteSdkVersion();
            parcel2.writeNoException();
            // The version is written with d6.e and the adapter creator with d6.f; the proxy reads
            // them back with d6.a and readStrongBinder respectively.
            d6.e(parcel2, liteSdkVersionParcel);
            handled = true;
        }
        return handled;
    }
}
