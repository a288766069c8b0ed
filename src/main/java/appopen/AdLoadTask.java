/*
 * Runnable that holds an application context, ad unit id, request source, orientation and callback
 * from construction. When run, it passes them to a new eb and calls its a(). An
 * IllegalStateException goes to the rk obtained for the same context under the tag
 * "AppOpenAd.load" and does not propagate.
 */
package appopen;

import adloading.LoadingJumpUpdateListener;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.rk;

/**
 * 在后台执行开屏广告加载，加载时的 IllegalStateException 交由 rk 上报。
 */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final LoadingJumpUpdateListener request;
    public final int orientation;
    public final AdCallbackBase callback;

    public AdLoadTask(Application app, String adUnitId,
                      LoadingJumpUpdateListener request, int orientation,
                      AdCallbackBase callback) {
        this.context = app;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context app = context;
        String adUnit = adUnitId;
        LoadingJumpUpdateListener req = request;
        int orientation = this.orientation;
        AdCallbackBase cb = callback;
        try {
            // req.a() is evaluated inside the try, so an IllegalStateException it throws is
            // reported as well. Exceptions of any other type still escape run().
            eb eb = new eb(app, adUnit, req.a(), orientation, cb);
            eb.a();
        } catch (IllegalStateException e) {
            rk reporter = rk.a(app);
            reporter.c("AppOpenAd.load", e);
        }
    }
}
