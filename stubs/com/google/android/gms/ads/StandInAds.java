/*
 * Stand-in for the Google Mobile Ads SDK, which can't be had here; not part of its API. It does
 * the SDK's work for the other stand-in classes: a load answers on the main looper, with an ad, or
 * with an error when the request is invalid or the device has no network; a full-screen ad is shown
 * once, running the shown, reward and dismissed callbacks.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public final class StandInAds {
    public static final String TAG = "Ads";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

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
     * Shows a full-screen ad: shown, then the reward when there is one, then dismissed.
     */
    public static void show(String format, String unitId, FullScreenContentCallback callback, Runnable onReward) {
        Log.i(TAG, "Showing " + format + " ad " + unitId);
        MAIN.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (onReward != null) {
                onReward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public static void showAgain(String format, FullScreenContentCallback callback) {
        Log.i(TAG, "The " + format + " ad has already been shown");
        if (callback != null) {
            MAIN.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(AdError.ERROR_CODE_AD_REUSED, "The ad has already been shown.")));
        }
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
