/*
 * Delivers load-failure code 1 to the callback of the LiteAdManager behind a LiteAdCallbackImpl,
 * skipping the call when that manager has no callback.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Um;

final class LoadFailedRunnable implements Runnable {
    final LiteAdCallbackImpl listener;

    LoadFailedRunnable(LiteAdCallbackImpl liteAdCallbackImpl) {
        this.listener = liteAdCallbackImpl;
    }

    @Override
    public final void run() {
        if (LiteAdManager.getCallback(this.listener.manager) != null) {
            try {
                // keeps the RemoteException catch legal
                if (false) {
                    throw (RemoteException) null;
                }
                // Only RemoteException is caught and logged; other exceptions from
                // onAdFailedToLoad propagate out of run.
                LiteAdManager.getCallback(this.listener.manager).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Um.h("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
