/*
 * Base class for in-process AdMetadataListener implementations, whose asInterface turns any binder
 * into a usable listener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.c6;

public abstract class AdMetadataListenerStub extends c6 implements AdMetadataListener {
  public static AdMetadataListener asInterface(IBinder binder) {
    if(binder == null) {
      return null;
    } else {
      // A null binder gives null; a binder living in this process returns its local listener
      // directly, and any other binder is wrapped in AdMetadataListenerProxy.
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
      if(local instanceof AdMetadataListener) {
        AdMetadataListener listener = (AdMetadataListener)local;
        return listener;
      } else {
        return new AdMetadataListenerProxy((IBinder)binder);
      }
    }
  }

  /**
   * Uses the same descriptor string that asInterface queries.
   */
  protected AdMetadataListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
  }
}
