/*
 * Remote interface returning a ui adapter creator and a LiteSdkVersionParcel.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ui;

public interface LiteSdkInfo extends IInterface {
    ui getAdapterCreator();

    LiteSdkVersionParcel getLiteSdkVersion();
}
