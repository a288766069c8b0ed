/*
 * Clips the ThemeIcon drawing to a rounded rectangle the size of the view. onSizeChanged rebuilds
 * the clip path from either one uniform radius or four per-corner radii, and onDraw applies the
 * path before the superclass draws.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import styleable.StyleableAttrs;

/**
 * =========AI============
 * 圆角图片
 * 继承 ThemeIcon，支持自定义圆角
 * =======================
 */

public class ThemeRoundImage extends ThemeIcon {

    private float r; // 圆角大小
    private int topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius; // 圆角大小
    private RectF rF;
    private Path path;

    public ThemeRoundImage(Context context, AttributeSet attrs) {
        super(context, attrs, -1);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ROUND_IMAGE);
        // Uniform radius, used only when all four corner radii below are 0.
        r = a.getDimension(3, -1);
        topLeftRadius = a.getDimensionPixelOffset(4, 0);
        topRightRadius = a.getDimensionPixelOffset(5, 0);
        bottomLeftRadius = a.getDimensionPixelOffset(0, 0);
        bottomRightRadius = a.getDimensionPixelOffset(1, 0);
        a.recycle();
        rF = new RectF();
        path = new Path();
        // 软件层绘制，以支持 clipPath
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Clipping before super.onDraw masks everything the superclass draws, so the area outside
        // the rounded path is left undrawn.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rF.left = 0;
        rF.top = 0;
        rF.right = w;
        rF.bottom = h;
        path.reset();
        // Any non-zero corner switches to per-corner mode, where unset corners stay square: a
        // top-left radius of 8 alone gives one rounded corner.
        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            path.addRoundRect(rF, r, r, Path.Direction.CW);
        } else {
            // Radius pairs in the order top-left, top-right, bottom-right, bottom-left, as
            // Path.addRoundRect expects.
            float[] outRadius = new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius};

            path.addRoundRect(rF, outRadius, Path.Direction.CW);
        }
    }
}
