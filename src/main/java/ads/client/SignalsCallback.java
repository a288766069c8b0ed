/*
 * Finishes MobileAdsInitializer's startup when R1 receives a list. Under the owner's lock it marks
 * initialization finished, then copies and clears the pending listeners. It then builds one status
 * from the list and hands that same status to each copied listener.
 */
package ads.client;

import com.google.android.gms.internal.ads.Wg;
import com.google.android.gms.internal.ads.kQ;

import initialization.ResultListener;

import java.util.ArrayList;
import java.util.List;

final class SignalsCallback extends Wg {
  final MobileAdsInitializer owner;

  SignalsCallback(MobileAdsInitializer owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void R1(List list) {
    ArrayList pending;
    // Copying and clearing under one lock hands each queued listener to this call only once.
    synchronized(MobileAdsInitializer.getLock(this.owner)) {
      MobileAdsInitializer.finishInitializing(this.owner);
      MobileAdsInitializer.markInitialized(this.owner);
      pending = new ArrayList(MobileAdsInitializer.getListeners(this.owner));
      MobileAdsInitializer.getListeners(this.owner).clear();
    }
    // The status is built after the lock is released because it depends only on the incoming list.
    kQ status = MobileAdsInitializer.buildStatus(list);

    // Listeners are notified outside the lock.
    for(int i = 0, size = pending.size(); i < size; ++i) {
      ((ResultListener)pending.get(i)).onResult(status);
    }
  }
}
