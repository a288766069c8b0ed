package com.caldazo.noiz;

import android.app.Application;

import com.caldazo.ads.AdManager;
import com.caldazo.walkr.theme.ThemeManager;

import app.runtime.StringCache;

import provider.ThemeProvider;

/**
 * Sets the theme up at process start; AdManager, SoundPlayer and the views read its context. Ads
 * are on unless the stored VIP type says VIP.
 */
public final class NoizApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The theme is set up first, so activities created later find it ready.
        ThemeManager.getInstance().init(new ThemeProvider(this), this);
        // For example, a stored vip_none leaves ads enabled, and any other type disables them.
        AdManager.getAdsEnabled().setValue(!StringCache.isVip());
    }
}
