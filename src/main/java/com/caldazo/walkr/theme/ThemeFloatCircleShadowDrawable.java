package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Draws the oval for a ThemeFloatCircle, inset far enough that its blur and offset stay inside the
 * view.
 */
final class ThemeFloatCircleShadowDrawable extends ShapeDrawable {
    final ThemeFloatCircle circle;
    private int offsetX;
    private int offsetY;

    ThemeFloatCircleShadowDrawable(ThemeFloatCircle c, OvalShape ovalShape) {
        super(ovalShape);
        circle = c;
        // Adding the shadow size to the offset's magnitude covers an offset in either direction.
        // For example, size 4 and offset -3 give an inset of 7.
        offsetX = ThemeFloatCircle.getShadowSize(c) + Math.abs(ThemeFloatCircle.getOffsetX(c));
        offsetY = ThemeFloatCircle.getShadowSize(c) + Math.abs(ThemeFloatCircle.getOffsetY(c));
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds are recomputed on each draw, so they follow whatever computeHeight and
        // computeWidth return at that moment.
        setBounds(offsetX, offsetY, ThemeFloatCircle.computeHeight(circle) - offsetX, ThemeFloatCircle.computeWidth(circle) - offsetY);
        super.draw(canvas);
    }
}
