/*
 * Fills a plain View with the theme colour for its colour mode, mode 2 when unset in XML, and
 * reapplies it when the mode is set in code or when day/night mode or theme style changes.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public class ThemeColorView extends View implements ThemeChangeListener {
    private int colorMode;

    public ThemeColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeColorView);
        colorMode = typedArray.getInteger(0, 2);
        typedArray.recycle();

        setBackgroundColor(ThemeColors.themeColorForIndex(colorMode, 0));
    }

    /**
     * Takes effect at once, and the mode is kept for later theme callbacks.
     */
    public final void setColorMode(int mode) {
        colorMode = mode;
        setBackgroundColor(ThemeColors.themeColorForIndex(colorMode, 0));
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        setBackgroundColor(ThemeColors.themeColorForIndex(colorMode, 0));
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        setBackgroundColor(ThemeColors.themeColorForIndex(colorMode, 0));
    }
}
