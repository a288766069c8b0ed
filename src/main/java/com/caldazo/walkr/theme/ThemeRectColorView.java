/*
 * Paints the view background with a rounded rectangle whose four corners can be set separately,
 * filled with an explicit color or a theme color. The constructor reads the radii and color,
 * registers with the theme manager and installs the drawable. createDrawable rebuilds the drawable
 * from the current fields on every theme callback and on setCustomColor.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import listener.ThemeChangeListener;
import app.util.ThemeColors;

/**
 * =========AI============
 * 主题色矩形
 * =======================
 */
public class ThemeRectColorView extends View implements ThemeChangeListener {

    private int topLeftRadius;
    private int bottomLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int colorIndex;
    private int customColor;

    public ThemeRectColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRectColorView);
        colorIndex = a.getInteger(0, 2);
        topLeftRadius = a.getDimensionPixelOffset(6, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_normal));
        bottomLeftRadius = a.getDimensionPixelOffset(3, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_normal));
        // Attributes 6 and 3 set the top and bottom radii for both sides. The right corners copy
        // them here, before attributes 5, 2, 7 and 4 override single corners. For example,
        // attribute 6 at 10 px with only attribute 7 at 4 px gives top-left 10 and top-right 4.
        topRightRadius = topLeftRadius;
        bottomRightRadius = bottomLeftRadius;
        topLeftRadius = a.getDimensionPixelOffset(5, topLeftRadius);
        bottomLeftRadius = a.getDimensionPixelOffset(2, bottomLeftRadius);
        topRightRadius = a.getDimensionPixelOffset(7, topRightRadius);
        bottomRightRadius = a.getDimensionPixelOffset(4, bottomRightRadius);
        customColor = a.getColor(1, -1024);
        a.recycle();

        setBackgroundDrawable(createDrawable());
    }

    private ShapeDrawable createDrawable() {
        // RoundRectShape takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        float[] outRadius = new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius};
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outRadius, new RectF(0, 0, getWidth(), getHeight()), outRadius));
        // -1024 marks no custom color, and then theme index colorIndex (default 2) fills the
        // shape.
        if (customColor != -1024) {
            drawable.getPaint().setColor(customColor);
        } else {
            drawable.getPaint().setColor(ThemeColors.themeColorForIndex(colorIndex, 0));
        }
        return drawable;
    }

    public final void setCustomColor(int color) {
        // Any color is stored, -1024 included, so passing -1024 returns the view to the theme
        // color.
        customColor = color;
        setBackgroundDrawable(createDrawable());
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
