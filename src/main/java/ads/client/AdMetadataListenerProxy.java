/*
 * Proxy that forwards onAdMetadataChanged across a binder registered under the IAdMetadataListener
 * descriptor, passing no arguments of its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.b6;

public final class AdMetadataListenerProxy extends b6 implements AdMetadataListener {
  AdMetadataListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
  }

  @Override
  public final void onAdMetadataChanged() {
    this.k0(this.D(), 1);
  }
}
