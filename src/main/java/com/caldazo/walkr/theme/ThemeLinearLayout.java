/*
 * Colours a LinearLayout background from the start colour, end colour and colour mode read from
 * XML, resolved by ThemeColors, and reapplies it on day/night and theme-style changes.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public class ThemeLinearLayout extends LinearLayout implements ThemeChangeListener {
    private int colorMode;
    private int startColor;
    private int endColor;

    public ThemeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeLinearLayout);
        colorMode = typedArray.getInteger(0, 0);
        // Absent start and end colours read as -1024; the listener is registered after the
        // attributes are read and before the first colour is set.
        startColor = typedArray.getColor(1, -1024);
        endColor = typedArray.getColor(2, -1024);
        typedArray.recycle();

        ThemeManagerHolder.getInstance().addListener(this);
        setBackgroundColor(ThemeColors.resolveColor(startColor, endColor, colorMode, 0));
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        setBackgroundColor(ThemeColors.resolveColor(startColor, endColor, colorMode, 0));
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        setBackgroundColor(ThemeColors.resolveColor(startColor, endColor, colorMode, 0));
    }
}
