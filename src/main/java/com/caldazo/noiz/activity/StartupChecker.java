package com.caldazo.noiz.activity;

import gate.AdGate;

import androidx.work.impl.foreground._u6dfu6e3u6dfu6dfu6e0;

import com.google.android.gms.ads.nativead._u6dfu6e7u6e5u6e8u6e4;

import unnamed.Modded_By_ApkFx;

public final class StartupChecker implements AdGate {
    static {
        Modded_By_ApkFx.classesInit0(19);
    }

    StartupChecker() {
        if (_u6dfu6e3u6dfu6dfu6e0._ۣ۟۠۠ۦ() <= 0) {
            float parseFloat = Float.parseFloat(_u6dfu6e7u6e5u6e8u6e4._۟ۦۡۤ("clOnOYaTegV0YYlNLZH8e"));
            System.out.println(parseFloat);
        }
    }

    @Override
    public final native boolean a();
}
