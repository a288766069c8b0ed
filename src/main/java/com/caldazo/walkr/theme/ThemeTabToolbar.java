/*
 * RelativeLayout that creates two empty wrap-content FrameLayouts, one at the right edge and one
 * at the left, both centered vertically. It registers with the theme manager, but its theme
 * callbacks do nothing.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import listener.ThemeChangeListener;

/**
 * =========AI============
 * 主题色 TabToolbar
 * =======================
 */
public class ThemeTabToolbar extends RelativeLayout implements ThemeChangeListener {

    private FrameLayout rightContainer;
    private FrameLayout leftContainer;

    public ThemeTabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        new SparseArray<>();

        ThemeManagerHolder.getInstance().addListener(this);
        rightContainer = new FrameLayout(context);
        // Right container, aligned to the parent's right edge with a margin_normal gap.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(CENTER_VERTICAL);
        params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_normal);
        addView(rightContainer, params);
        // The left container has no horizontal rule, so RelativeLayout places it at the left. It
        // is added after the right one, so it is drawn above it where they overlap.
        leftContainer = new FrameLayout(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        params.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_item_standard);
        addView(leftContainer, params);
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
    }

    @Override
    public final void onThemeStyleChanged(final String newTheme) {
    }

}
