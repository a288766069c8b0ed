/*
 * A card layout whose fill colour is a translucent black picked from day/night mode, colour mode
 * and whether a stroke colour is set. The pick is made after the base attributes are read and
 * again after each day/night change.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public class ThemeFloatRect extends ThemeCardLayout {
    public ThemeFloatRect(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private final void updateShadowColor() {
        // Colour modes 0 and 1 use black_50 at night and black_30 by day when a stroke colour is
        // set, else black_40 and black_15; every other mode uses black_50 and black_30.
        if (colorMode == 0 || colorMode == 1) {
            if (strokeColor != -1024) {
                if (ThemeManagerHolder.getInstance().isNightMode()) {
                    setFillColor(getResources().getColor(R.color.black_50_transparency));
                } else {
                    setFillColor(getResources().getColor(R.color.black_30_transparency));
                }

                return;
            }
            if (ThemeManagerHolder.getInstance().isNightMode()) {
                setFillColor(getResources().getColor(R.color.black_40_transparency));
            } else {
                setFillColor(getResources().getColor(R.color.black_15_transparency));
            }

        } else if (ThemeManagerHolder.getInstance().isNightMode()) {
            setFillColor(getResources().getColor(R.color.black_50_transparency));
        } else {
            setFillColor(getResources().getColor(R.color.black_30_transparency));
        }
    }

    @Override
    protected final void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        updateShadowColor();
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        super.onThemeChanged(isNightMode);
        updateShadowColor();
    }
}
