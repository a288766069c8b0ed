/*
 * Binder callback with one notification, that ad metadata changed.
 */
package ads.client;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
  void onAdMetadataChanged();
}
