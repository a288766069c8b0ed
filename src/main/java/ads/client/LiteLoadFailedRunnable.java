/*
 * Delivers load-failure code 1 to the callback held by a LiteAdAdapter, and does nothing if none
 * is set.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Um;

final class LiteLoadFailedRunnable implements Runnable {
    final LiteAdAdapter owner;

    LiteLoadFailedRunnable(LiteAdAdapter liteAdAdapter) {
        this.owner = liteAdAdapter;
    }

    @Override
    public final void run() {
        if (LiteAdAdapter.getCallback(this.owner) != null) {
            try {
                // keeps the RemoteException catch legal
                if (false) {
                    throw (RemoteException) null;
                }
                // Only RemoteException is caught and logged; any other exception from
                // onAdFailedToLoad propagates out of run.
                LiteAdAdapter.getCallback(this.owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Um.h("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
