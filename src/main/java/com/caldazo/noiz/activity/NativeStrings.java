/*
 * Declares native string and hash helpers. The static initializer makes its setup call when the
 * class is initialized, which happens before any of these methods can run.
 */
package com.caldazo.noiz.activity;

import unnamed.Modded_By_ApkFx;

public class NativeStrings {
    public static int seed = 204;

    static {
        Modded_By_ApkFx.classes3Init0(0);
    }

    public static native String _ۤۤۡ۠(String str);
    public static native int _ۣ۠ۤۥ(Object obj);
    public static native String _۟۟ۧۨ۟(short[] chars, int offset, int length, int key);
    public static native int _۟۟۠ۦۤ();
}
