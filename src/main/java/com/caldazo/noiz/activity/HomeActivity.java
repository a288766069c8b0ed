package com.caldazo.noiz.activity;

import app.ui.bottomsheet.ThemedFragment;

import util.StringCipher;

import android.os.Bundle;

import apkfxdcc0.Modded_By_ApkFx;
import apkfxdcc0.hidden.Hidden0;

import checks.IntChecker;

public final class HomeActivity extends ThemedFragment {
    static {
        Modded_By_ApkFx.registerNativesForClass(0, HomeActivity.class);
        Hidden0.special_clinit_0_00(HomeActivity.class);
    }

    public HomeActivity() {
        if (IntChecker.check() >= 0) {
            Integer integer = Integer.decode(StringCipher.decode("hUm6zV6nvXZacbt0n7YZCl"));
            System.out.println(integer);
        }
    }

    @Override
    protected final native void onCreate(Bundle bundle);

    @Override
    public final native void r();
}
