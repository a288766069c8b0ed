/*
 * Sends each FullScreenContentCallback event to a remote binder under the
 * IFullScreenContentCallback descriptor, mapping failed-to-show, shown, impression, dismissed and
 * clicked to codes 1 to 5.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.d6;

public final class FullScreenContentCallbackProxy extends b6 implements FullScreenContentCallback {
    FullScreenContentCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void notifyClicked() {
        k0(D(), 5);
    }

    @Override
    public final void notifyDismissed() {
        k0(D(), 4);
    }

    @Override
    public final void notifyFailedToShow(ResponseInfoParcel responseInfoParcel) {
        Parcel parcel = D();
        // The response info is the only payload any of these calls writes, so the receiver of code
        // 1 must read one ResponseInfoParcel.
        d6.d(parcel, responseInfoParcel);
        k0(parcel, 1);
    }

    @Override
    public final void notifyImpression() {
        k0(D(), 3);
    }

    @Override
    public final void notifyShown() {
        k0(D(), 2);
    }
}
