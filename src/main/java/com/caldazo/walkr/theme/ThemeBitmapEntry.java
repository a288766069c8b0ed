package com.caldazo.walkr.theme;

import android.graphics.drawable.BitmapDrawable;

/**
 * Pairs an int key with its BitmapDrawable.
 */
final class ThemeBitmapEntry {
    int key;
    BitmapDrawable drawable;

    ThemeBitmapEntry(int key, BitmapDrawable drawable) {
        this.key = key;
        this.drawable = drawable;
    }
}
