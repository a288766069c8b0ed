/*
 * Splash screen that puts a splash ad behind the user's ad consent, with a five-second timer as a
 * fallback to the main activity. onCreate leaves at once when ads are disabled. Otherwise it
 * starts the timer and asks the User Messaging Platform for fresh consent information. The success
 * and failure callbacks go through the static handlers, which show the consent form, show the ad
 * or open the main activity. The launched flag and the isFinishing check keep the ad from being
 * requested twice and the main screen from starting twice when the timer and a consent callback
 * both fire.
 */
package com.caldazo.ads;

import app.ui.bottomsheet.ThemedActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import util.WindowStyler;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class AdActivity extends ThemedActivity {

    /**
     * Set by the first showAdOnce call. onCreate and the consent callbacks can both reach
     * showAdOnce, and only the first one requests the ad.
     */
    private boolean launched;
    /**
     * Main-looper handler for the fallback timer. Removing all its callbacks in cancelTimeout and
     * openMainActivity cancels that timer.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public static final int INITIAL_FLAG = 0;

    /**
     * When a form exists, the fallback timer is stopped first so the form can stay up past five
     * seconds. If ads may already be requested, the dismiss path runs directly instead of showing
     * the form.
     */
    public static void onConsentInfoUpdated(ConsentInformation consentInfo, AdActivity activity) {
        if (consentInfo.isConsentFormAvailable()) {
            activity.cancelTimeout();
            ConsentForm.OnConsentFormDismissedListener dismissListener = error -> onConsentFormDismissed(consentInfo, activity);
            if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
                dismissListener.onConsentFormDismissed(null);
            } else {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissListener);
            }
        } else if (consentInfo.canRequestAds()) {
            activity.showAdOnce();
        } else {
            activity.openMainActivity();
        }
    }

    /**
     * A failed update falls back on the consent state already stored: the ad if that state allows
     * requests, otherwise the main activity.
     */
    public static void onConsentInfoUpdateFailed(ConsentInformation consentInfo, AdActivity activity) {
        if (consentInfo.canRequestAds()) {
            activity.showAdOnce();
        } else {
            activity.openMainActivity();
        }
    }

    public static void onConsentFormDismissed(ConsentInformation consentInfo, AdActivity activity) {
        if (consentInfo.canRequestAds()) {
            activity.showAdOnce();
        } else {
            activity.openMainActivity();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        WindowStyler.apply(this);
        
        setContentView(2131427356);

        // With ads turned off, neither the timer nor the consent request is started.
        if (!AdManager.getAdsEnabled().getValue()) {
            openMainActivity();
            return;
        }

        // 设置5秒超时，确保一定会进入主页面
        timeoutHandler.postDelayed(() -> {
            openMainActivity();
        }, 5000);

        // 请求用户同意信息
        final ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
        parametersBuilder.setTagForUnderAgeOfConsent(false);
        consentInfo.requestConsentInfoUpdate(this, parametersBuilder.build(),
                () -> onConsentInfoUpdated(consentInfo, this),
                error -> onConsentInfoUpdateFailed(consentInfo, this));

        // 如果已可请求广告，立即显示
        if (consentInfo.canRequestAds()) {
            showAdOnce();
        }
    }

    private final void showAdOnce() {
        if (launched) return; // 确保广告只显示一次
        launched = true;

        // 初始化广告并显示
        // Initialize on the application before asking for the splash ad.
        AdManager.initialize(getApplication());

        AdManager.instance.showSplashAd(this, getString(2131689681));
    }

    public final void cancelTimeout() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public final void openMainActivity() {
        // A consent answer that comes after the timeout finds the main screen already open.
        if (isFinishing()) return;
        // 清理计时器
        timeoutHandler.removeCallbacksAndMessages(null);

        // 启动主Activity
        startActivity(new Intent(this, AdManager.getMainActivityClass()));
        // After finish, isFinishing returns true, which makes the guard above a one-shot.
        finish();
    }

}
