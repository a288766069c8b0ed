/*
 * Holds the single ThemeManager, created when this class loads; ThemeManager.getInstance returns
 * it.
 */
package com.caldazo.walkr.theme;

import android.annotation.SuppressLint;

final class ThemeManagerHolder {
    /**
     * The instance keeps a Context, which is what this lint suppression covers.
     */
    @SuppressLint({"CI_StaticFieldLeak", "StaticFieldLeak"})
    private static final ThemeManager instance = new ThemeManager();

    static ThemeManager getInstance() {
        return instance;
    }
}
