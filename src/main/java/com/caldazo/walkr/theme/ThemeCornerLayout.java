/*
 * Gives a RelativeLayout a background with its own radius per corner, coloured from the fill
 * colour or the theme colour mode. With zero padding the background is a plain rounded rectangle;
 * with padding it uses ThemeRoundRectShape, which also takes the padding and a stroke colour. The
 * drawable is rebuilt when the radii, size, day/night mode or theme style change, since it is
 * sized from the view's current width and height.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class ThemeCornerLayout extends RelativeLayout implements ThemeChangeListener {
    private int colorMode;
    private int fillColor = -1024;
    private int strokeColor;
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerBottomRight;
    private int padding;

    public ThemeCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeCornerLayout);
        colorMode = typedArray.getInteger(2, 0);
        fillColor = typedArray.getColor(3, -1024);
        cornerTopLeft = typedArray.getDimensionPixelOffset(6, 0);
        cornerTopRight = typedArray.getDimensionPixelOffset(7, 0);
        cornerBottomLeft = typedArray.getDimensionPixelOffset(0, 0);
        cornerBottomRight = typedArray.getDimensionPixelOffset(1, 0);
        padding = typedArray.getDimensionPixelOffset(5, 0);
        strokeColor = typedArray.getColor(4, -1);
        typedArray.recycle();

        setBackground(createBackground());
        setPadding(padding, padding, padding, padding);
    }

    private final ShapeDrawable createBackground() {
        // RoundRectShape takes eight values, an x and y radius per corner, in the order top-left,
        // top-right, bottom-right, bottom-left; the same array also serves as the inner radii.
        float[] radii = new float[8];
        radii[0] = radii[1] = cornerTopLeft;
        radii[2] = radii[3] = cornerTopRight;
        radii[4] = radii[5] = cornerBottomRight;
        radii[6] = radii[7] = cornerBottomLeft;

        // ThemeColors receives the explicit fill colour, the -1024 unset marker and the colour
        // mode to settle the final colour.
        int color = ThemeColors.resolveColor(fillColor, -1024, colorMode, 0);
        if (padding == 0) {
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(radii, new RectF(
                    0.0F,
                    0.0F,
                    getWidth(),
                    getHeight()
            ), radii));
            shape.getPaint().setColor(color);

            return shape;
        }

        // The rectangle is inset by padding on each side, e.g. padding 6 in a 100 by 40 view spans
        // 6 to 94 across and 6 to 34 down; a stroke colour of -1, also the XML default, falls back
        // to the theme manager's default stroke colour.
        ShapeDrawable shape = new ShapeDrawable(new ThemeRoundRectShape(radii, new RectF(
                padding,
                padding,
                getWidth() - padding,
                getHeight() - padding
        ), padding, color, strokeColor == -1 ? ThemeManagerHolder.getInstance().getDefaultStrokeColor() : strokeColor));
        shape.setPadding(padding, padding, padding, padding);
        return shape;
    }

    public final void setCornerRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        cornerTopLeft = topLeft;
        cornerTopRight = topRight;
        cornerBottomLeft = bottomLeft;
        cornerBottomRight = bottomRight;
        setBackground(createBackground());
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        setBackground(createBackground());
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setBackground(createBackground());
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        setBackground(createBackground());
    }
}
