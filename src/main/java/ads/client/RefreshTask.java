/*
 * Runnable that defers MobileAdsInitializer.refresh for the captured context; it mirrors
 * InitializeTask except for the method it calls.
 */
package ads.client;

import android.content.Context;

import app.ads2.AdDisplayListener;
import initialization.ResultListener;

public final class RefreshTask implements Runnable {
  public final Context context;
  public final MobileAdsInitializer owner;
  public final ResultListener listener;

  /**
   * As with InitializeTask, the listener is kept in a field but not read by run.
   */
  public RefreshTask(MobileAdsInitializer owner, Context context, AdDisplayListener listener) {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.owner.refresh(this.context);
  }
}
