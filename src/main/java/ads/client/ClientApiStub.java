/*
 * Server side of the IClientApi binder interface: f4 receives a transaction code and an argument
 * parcel, reads the arguments in the order the caller wrote them, and hands them to the matching
 * ClientApiInterface method on this object. It then writes a no-exception header and the result
 * into the reply. Several codes skip ClientApi and build their result directly from yq, pA or the
 * unwrapped arguments. Codes 4 and 7 consume their argument and answer null, and any code outside
 * 1–16 is reported as unhandled.
 */
package ads.client;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.Bg;
import com.google.android.gms.internal.ads.Cg;
import com.google.android.gms.internal.ads.Oj;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.Xj;
import com.google.android.gms.internal.ads.c6;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.dQ;
import com.google.android.gms.internal.ads.fE;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.pA;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.yq;

import java.util.HashMap;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public abstract class ClientApiStub extends c6 implements ClientApiInterface {
    public ClientApiStub() {
        // Every instance registers under the IClientApi descriptor, and subclasses cannot choose
        // another.
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    protected final boolean f4(int i, Parcel parcel, Parcel parcel2) {
        // Many cases cast this to ClientApi, so a subclass other than ClientApi throws
        // ClassCastException for codes 1–3, 5, 8–10, 12, 13 and 15; codes 4, 6, 7, 11, 14 and 16
        // need no cast.
        switch (i) {
            case 1: {
                // The argument layout for codes 1, 2 and 13 is: context binder, AdSizeParcel, ad
                // unit string, ui binder, then int. Reading them out of this order would misparse
                // every later field.
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel = (AdSizeParcel) d6.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                AdManager createBannerAdManager = ((ClientApi) this).I3(contextWrapper, adSizeParcel, readString, adapterCreator, readInt);
                // The reply starts with the no-exception header and only then the result, matching
                // how Binder callers read a reply.
                parcel2.writeNoException();
                d6.f(parcel2, createBannerAdManager);
                return true;
            }
            case 2: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel = (AdSizeParcel) d6.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                AdManager createInterstitialAdManager = ((ClientApi) this).W0(contextWrapper, adSizeParcel, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                d6.f(parcel2, createInterstitialAdManager);
                return true;
            }
            case 3: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                String readString = parcel.readString();
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                // Code 3 uses the same layout as code 12 (wrapper, string, ui, int) but dispatches
                // to K2 instead of h1.
                AdLoaderBuilder createAdLoaderBuilder = ((ClientApi) this).K2(contextWrapper, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                d6.f(parcel2, createAdLoaderBuilder);
                return true;
            }
            case 4:
            case 7: {
                // The wrapper is read only to advance past it; the reply carries a null interface,
                // so callers of codes 4 and 7 receive no object.
                ObjectWrapper.asInterface(parcel.readStrongBinder());
                d6.c(parcel);
                parcel2.writeNoException();
                d6.f(parcel2, (IInterface) null);
                return true;
            }
            case 5: {
                // Code 5 carries two wrappers and no int, and both are passed to C3 in the order
                // read.
                IObjectWrapper firstWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                IObjectWrapper secondWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                d6.c(parcel);
                Re createNativeAdViewDelegate = ((ClientApi) this).C3(firstWrapper, secondWrapper);
                parcel2.writeNoException();
                d6.f(parcel2, createNativeAdViewDelegate);
                return true;
            }
            case 6: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                // The unwrapped object must be a Context; otherwise the cast throws
                // ClassCastException before any reply is written.
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                // Code 6 does not reach ClientApi: it goes through yq.c(...).v(), gives the same
                // context to the builder with a, then builds with c().a().
                dQ builder = yq.c(context, adapterCreator, readInt).v();
                builder.a(context);
                IInterface created = builder.c().a();
                parcel2.writeNoException();
                d6.f(parcel2, created);
                return true;
            }
            case 8: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                d6.c(parcel);
                Xj createAdOverlayDelegate = ((ClientApi) this).j0(contextWrapper);
                parcel2.writeNoException();
                d6.f(parcel2, createAdOverlayDelegate);
                return true;
            }
            case 9: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                // Code 9 carries only the wrapper and an int, and its VersionInfoParcel result is
                // written with d6.f like the interface results.
                int readInt = parcel.readInt();
                d6.c(parcel);
                VersionInfoParcel versionInfo = ((ClientApi) this).W(contextWrapper, readInt);
                parcel2.writeNoException();
                d6.f(parcel2, versionInfo);
                return true;
            }
            case 10: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                // Code 10 has no ui binder between the string and the int, so a caller that wrote
                // one would shift the int read here.
                AdSizeParcel adSizeParcel = (AdSizeParcel) d6.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                d6.c(parcel);
                AdManager createSearchAdManager = ((ClientApi) this).b1(contextWrapper, adSizeParcel, readString, readInt);
                parcel2.writeNoException();
                d6.f(parcel2, createSearchAdManager);
                return true;
            }
            case 11: {
                IObjectWrapper viewWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                IObjectWrapper firstMapWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                IObjectWrapper secondMapWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                d6.c(parcel);
                // The first wrapper must hold a View and the next two must hold HashMaps, read in
                // that order. The raw HashMap casts check only the map class, not its contents.
                pA delegate = new pA((View) ObjectWrapper.unwrap(viewWrapper), (HashMap) ObjectWrapper.unwrap(firstMapWrapper), (HashMap) ObjectWrapper.unwrap(secondMapWrapper));
                parcel2.writeNoException();
                d6.f(parcel2, delegate);
                return true;
            }
            case 12: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                String readString = parcel.readString();
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                ml createNativeAdLoader = ((ClientApi) this).h1(contextWrapper, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                d6.f(parcel2, createNativeAdLoader);
                return true;
            }
            case 13: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel = (AdSizeParcel) d6.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                AdManager createRewardedAdManager = ((ClientApi) this).m3(contextWrapper, adSizeParcel, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                d6.f(parcel2, createRewardedAdManager);
                return true;
            }
            case 14: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                // Code 14 builds its result from yq.c(...).q() directly, with the same three
                // arguments as codes 6 and 15 but no builder step.
                IInterface created = yq.c((Context) ObjectWrapper.unwrap(contextWrapper), adapterCreator, readInt).q();
                parcel2.writeNoException();
                d6.f(parcel2, created);
                return true;
            }
            case 15: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                d6.c(parcel);
                Oj createAppOpenAdManager = ((ClientApi) this).G3(contextWrapper, adapterCreator, readInt);
                parcel2.writeNoException();
                d6.f(parcel2, createAppOpenAdManager);
                return true;
            }
            case 16: {
                IObjectWrapper contextWrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ui adapterCreator = ti.g4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                // Code 16 is the only case with a field after the int: a binder turned into a Cg,
                // which must follow the int in the caller's parcel.
                Cg callback = Bg.g4(parcel.readStrongBinder());
                d6.c(parcel);
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                // The builder receives the context and then the callback before c().f() creates
                // the returned interface. The same context object is given to both yq.c and the
                // builder.
                fE builder = yq.c(context, adapterCreator, readInt).l();
                builder.a(context);
                builder.b(callback);
                IInterface created = builder.c().f();
                parcel2.writeNoException();
                d6.f(parcel2, created);
                return true;
            }
            default:
                // Returning false reports the code as unhandled to whatever calls f4, with nothing
                // written to the reply.
                return false;
        }
    }
}
