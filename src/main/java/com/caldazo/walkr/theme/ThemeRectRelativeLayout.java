/*
 * Gives a RelativeLayout a rounded-rectangle background, optionally with a separate pressed color.
 * The fill comes from ThemeColors.resolveColor over a custom color, a gradient end color and a
 * theme index. createDrawable returns either the plain shape or a StateListDrawable wrapping it.
 * It reruns on theme callbacks, on size changes, on setCustomColor and when setCornerRadius
 * changes a radius.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import listener.ThemeChangeListener;
import app.util.ThemeColors;

/**
 * =========AI============
 * 主题色背景圆角的 RelativeLayout
 * =======================
 */
public class ThemeRectRelativeLayout extends RelativeLayout implements ThemeChangeListener {

    private int topCornerRadius;
    private int bottomCornerRadius;
    private int colorIndex;
    private int customColor = -1024;
    private int gradientEndColor;
    private boolean hasPressedState;

    public ThemeRectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        ThemeManagerHolder.getInstance().addListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeRectRelativeLayout);
        colorIndex = a.getInteger(2, 0);
        customColor = a.getColor(3, -1024);
        gradientEndColor = a.getColor(4, -1024);
        topCornerRadius = a.getDimensionPixelOffset(5, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_normal));
        bottomCornerRadius = a.getDimensionPixelOffset(0, context.getResources().getDimensionPixelOffset(R.dimen.card_corner_normal));
        hasPressedState = a.getBoolean(1, false);
        a.recycle();

        setBackground(createDrawable());
    }

    private Drawable createDrawable() {
        float[] outRadius = new float[]{topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius,
                bottomCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius};
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outRadius, new RectF(0, 0, getWidth(), getHeight()), outRadius));
        drawable.getPaint().setColor(ThemeColors.resolveColor(customColor, gradientEndColor, colorIndex, 0));
        // The pressed variant is built only when the attribute asks for it and no custom color is
        // set. A custom color gives a single drawable with no press feedback.
        if (!hasPressedState || customColor != -1024) return drawable;

        ShapeDrawable pressedDrawable = new ShapeDrawable(new RoundRectShape(outRadius, new RectF(0, 0, getWidth(), getHeight()), outRadius));
        pressedDrawable.getPaint().setColor(ThemeColors.themeColorForStyle(colorIndex, 0));
        StateListDrawable drawables = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, and the empty set matches any
        // state. The pressed entry must therefore be added first, or it would never show.
        drawables.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        drawables.addState(new int[]{}, drawable);
        return drawables;
    }

    public final void setCustomColor(int color) {
        // Setting any color other than -1024 also drops the pressed variant, through the check in
        // createDrawable.
        customColor = color;
        setBackground(createDrawable());
    }

    public final void setCornerRadius(int cornerRadius) {
        // Rebuilds only when a radius actually changes, so passing 12 when both radii are 12 keeps
        // the current drawable.
        if (topCornerRadius != cornerRadius || bottomCornerRadius != cornerRadius) {
            topCornerRadius = cornerRadius;
            bottomCornerRadius = cornerRadius;
            setBackground(createDrawable());
        }
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        setBackground(createDrawable());
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shape's inner rect is sized from getWidth and getHeight, which are 0 when the
        // constructor runs, so the background is rebuilt with the new size.
        setBackground(createDrawable());
    }

    @Override
    public final void onThemeStyleChanged(final String newTheme) {
        setBackground(createDrawable());
    }
}
