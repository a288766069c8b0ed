/*
 * Sets a RelativeLayout's background to one solid color from ThemeColors.resolveColor and
 * reapplies it on both theme callbacks. The color is resolved from the start color, end color and
 * mode read from the attributes.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

/**
 * =========AI============
 * 主题色 RelativeLayout
 * =======================
 */
public class ThemeRelativeLayout extends RelativeLayout implements ThemeChangeListener {

    private int gradientMode;
    private int startColor;
    private int endColor;

    public ThemeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRelativeLayout);
        gradientMode = a.getInteger(0, 0);
        // When an attribute is absent, each color defaults to -1024, the same not-set marker the
        // other views here compare against.
        startColor = a.getColor(1, -1024);
        endColor = a.getColor(2, -1024);
        a.recycle();

        ThemeManagerHolder.getInstance().addListener(this);
        setBackgroundColor(ThemeColors.resolveColor(startColor, endColor, gradientMode, 0));
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        setBackgroundColor(ThemeColors.resolveColor(startColor, endColor, gradientMode, 0));
    }

    @Override
    public final void onThemeStyleChanged(final String newTheme) {
        setBackgroundColor(ThemeColors.resolveColor(startColor, endColor, gradientMode, 0));
    }
}
