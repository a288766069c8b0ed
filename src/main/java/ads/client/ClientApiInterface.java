/*
 * Declares the remote client API that ClientApiStub dispatches to: each method takes an
 * IObjectWrapper first, most also take an ad unit string, a ui and an int, and each returns an
 * object the stub writes back into the reply parcel.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Oj;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.Xj;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.ui;

import wrapper.IObjectWrapper;

// Method names match the ones implemented by ClientApi.
public interface ClientApiInterface extends IInterface {
    AdLoaderBuilder K2(IObjectWrapper iObjectWrapper, String str, ui adapterCreator, int i);

    Xj j0(IObjectWrapper iObjectWrapper);

    AdManager I3(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, String str, ui adapterCreator, int i);

    ml h1(IObjectWrapper iObjectWrapper, String str, ui adapterCreator, int i);

    Re C3(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);

    Oj G3(IObjectWrapper iObjectWrapper, ui adapterCreator, int i);

    AdManager W0(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, String str, ui adapterCreator, int i);

    AdManager m3(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, String str, ui adapterCreator, int i);

    /**
     * The only AdManager method without a ui parameter; the stub reads no ui binder for it under
     * transaction code 10.
     */
    AdManager b1(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, String str, int i);

    VersionInfoParcel W(IObjectWrapper iObjectWrapper, int i);
}
