/*
 * Stand-in for the Google Mobile Ads SDK, which can't be had here; not part of its API. It does
 * the SDK's work for the other stand-in classes: a load answers on the main looper, with an ad, or
 * with an error when the request is invalid or the device has no network. A full-screen ad is
 * shown once, in AdActivity: shown when that screen opens, then the reward (for a rewarded ad) and
 * dismissed when the user closes it.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.util.function.Consumer;

public final class StandInAds {
    public static final String TAG = "Ads";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SparseArray<Showing> SHOWING = new SparseArray<>();
    private static int nextId;

    private StandInAds() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void load(Context context, String unitId, String format, Runnable onLoaded,
                            Consumer<LoadAdError> onFailed) {
        LoadAdError error = null;
        if (unitId == null || !unitId.startsWith("ca-app-pub-")) {
            error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID");
        } else if (!isConnected(context)) {
            error = new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error");
        }
        LoadAdError result = error;
        // A valid unit ID on a network always fills here. The real SDK can also answer with no
        // fill.
        MAIN.post(() -> {
            if (result == null) {
                Log.i(TAG, "Loaded " + format + " ad " + unitId);
                onLoaded.run();
            } else {
                Log.i(TAG, "Failed to load " + format + " ad " + unitId + ": " + result.getMessage());
                onFailed.accept(result);
            }
        });
    }

    /**
     * Opens AdActivity over the given activity; onReward (may be null) runs when the user closes it.
     */
    public static void show(Activity activity, String format, String unitId, FullScreenContentCallback callback,
                            Runnable onReward) {
        int id = nextId++;
        SHOWING.put(id, new Showing(format, unitId, callback, onReward));
        Log.i(TAG, "Showing " + format + " ad " + unitId);
        activity.startActivity(new Intent(activity, AdActivity.class).putExtra(AdActivity.EXTRA_AD, id));
    }

    public static void showAgain(String format, FullScreenContentCallback callback) {
        Log.i(TAG, "The " + format + " ad has already been shown");
        if (callback != null) {
            MAIN.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(AdError.ERROR_CODE_AD_REUSED, "The ad has already been shown.")));
        }
    }

    static Showing showing(int id) {
        return SHOWING.get(id);
    }

    static void closed(int id) {
        Showing showing = SHOWING.get(id);
        SHOWING.remove(id);
        if (showing == null) {
            return;
        }
        // The reward is paid on any close, even an immediate one. The real SDK pays only once
        // enough of the ad is watched.
        if (showing.onReward != null) {
            showing.onReward.run();
        }
        if (showing.callback != null) {
            showing.callback.onAdDismissedFullScreenContent();
        }
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static final class Showing {
        final String format;
        final String unitId;
        final FullScreenContentCallback callback;
        final Runnable onReward;

        Showing(String format, String unitId, FullScreenContentCallback callback, Runnable onReward) {
            this.format = format;
            this.unitId = unitId;
            this.callback = callback;
            this.onReward = onReward;
        }
    }
}
