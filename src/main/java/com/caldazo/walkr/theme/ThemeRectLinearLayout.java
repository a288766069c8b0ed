/*
 * Gives a LinearLayout a rounded-rectangle background in a theme color. One radius is shared by
 * both top corners and another by both bottom corners. The drawable is built in the constructor
 * and rebuilt on each theme callback so it picks up the current theme colors.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import listener.ThemeChangeListener;
import app.util.ThemeColors;

/**
 * =========AI============
 * 主题色圆角卡片
 * =======================
 */
public class ThemeRectLinearLayout extends LinearLayout implements ThemeChangeListener {

    private int topCornerRadius;
    private int bottomCornerRadius;
    private int colorIndex;
    private int customColor = -1024;

    public ThemeRectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRectLinearLayout);
        colorIndex = a.getInteger(1, 0);
        // Both radii default to the card_corner_normal dimension.
        topCornerRadius = a.getDimensionPixelOffset(2, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_normal));
        bottomCornerRadius = a.getDimensionPixelOffset(0, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_normal));
        a.recycle();

        setBackgroundDrawable(createDrawable());
    }

    private ShapeDrawable createDrawable() {
        // The first four entries are the x/y radii of the top-left and top-right corners, and the
        // last four are those of bottom-right and bottom-left.
        float[] outRadius = new float[]{topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius,
                bottomCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius};
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outRadius, new RectF(0, 0, getWidth(), getHeight()), outRadius));

        // With customColor at -1024 the fill is theme index colorIndex (default 0). Any other
        // value is used as is.
        if (customColor == -1024) {
            drawable.getPaint().setColor(ThemeColors.themeColorForIndex(colorIndex, 0));
        } else {
            drawable.getPaint().setColor(customColor);
        }

        return drawable;
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        setBackgroundDrawable(createDrawable());
    }

    @Override
    public final void onThemeStyleChanged(final String newTheme) {
        setBackgroundDrawable(createDrawable());
    }
}
