/*
 * Tints a SwitchCompat's thumb and track from theme colors, one color for the checked state and
 * one for all others. applyTint runs in the constructor after the view registers with the theme
 * manager, and again on both theme callbacks.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import listener.ThemeChangeListener;
import app.util.ThemeColors;

/**
 * =========AI============
 * 主题色 Switch 开关
 * =======================
 */
public class ThemeSwitch extends SwitchCompat implements ThemeChangeListener {

    public ThemeSwitch(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);
        applyTint();
    }

    private void applyTint() {
        // ColorStateList picks the first matching state set, and the empty set matches everything,
        // so it comes last as the unchecked fallback.
        getThumbDrawable().setTintList(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                },
                new int[]{
                        ThemeManagerHolder.getInstance().getThemeColor(),
                        ThemeManagerHolder.getInstance().getThumbOffColor()
                }
        ));
        // The unchecked track uses theme index 9 rather than a theme manager color.
        getTrackDrawable().setTintList(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                },
                new int[]{
                        ThemeManagerHolder.getInstance().getTrackOnColor(),
                        ThemeColors.themeColorForIndex(9, 0)
                }
        ));
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        applyTint();
    }

    @Override
    public final void onThemeStyleChanged(final String newTheme) {
        applyTint();
    }
}
