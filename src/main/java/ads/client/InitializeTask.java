/*
 * Runnable that defers a call to MobileAdsInitializer.initialize with the captured context until
 * it is run.
 */
package ads.client;

import android.content.Context;

import app.ads2.AdDisplayListener;
import initialization.ResultListener;

public final class InitializeTask implements Runnable {
  public final MobileAdsInitializer owner;
  public final Context context;
  public final ResultListener listener;

  /**
   * The AdDisplayListener is stored in a ResultListener field, so it must implement ResultListener
   * for this assignment to compile; run never reads it.
   */
  public InitializeTask(MobileAdsInitializer owner, Context context, AdDisplayListener listener) {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.owner.initialize(this.context);
  }
}
