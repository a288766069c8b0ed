/*
 * Binds a remote binder to the ICorrelationIdProvider descriptor and adds no methods of its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.b6;

public final class CorrelationIdProviderProxy extends b6 {
    CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
