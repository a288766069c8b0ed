/*
 * Abstract contract for a full-screen ad object: a FullScreenContentCallback can be set on it, and
 * it can be shown over a given Activity.
 */
package appopen;

import android.app.Activity;

import com.caldazo.ads.FullScreenContentCallback;

public abstract class AppOpenLoader {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
