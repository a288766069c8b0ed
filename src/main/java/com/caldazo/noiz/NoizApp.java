package com.caldazo.noiz;

import android.app.Application;

import com.caldazo.walkr.theme.ThemeManager;

import provider.LoadingJumpUpdateListener;

/**
 * Sets the theme up at process start; AdManager, SoundPlayer and the views read its context.
 */
public final class NoizApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ThemeManager.getInstance().init(new LoadingJumpUpdateListener(this), this);
    }
}
