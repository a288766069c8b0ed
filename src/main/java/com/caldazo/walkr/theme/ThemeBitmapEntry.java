package com.caldazo.walkr.theme;

import android.graphics.drawable.BitmapDrawable;

/**
 * Pairs a drawable resource id with its tinted BitmapDrawable.
 */
final class ThemeBitmapEntry {
    int resId;
    BitmapDrawable drawable;

    ThemeBitmapEntry(int resId, BitmapDrawable drawable) {
        this.resId = resId;
        this.drawable = drawable;
    }
}
