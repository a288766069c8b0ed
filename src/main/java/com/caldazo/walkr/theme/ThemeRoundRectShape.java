/*
 * A Shape that draws a fixed rounded-rect path with its own fill color and shadow.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

final class ThemeRoundRectShape extends Shape {
    private final Path path = new Path();
    private final Paint paint = new Paint();

    public ThemeRoundRectShape(float[] outerRadii, RectF inset, int shadowRadius, int fillColor, int shadowColor) {
        this.paint.setColor(fillColor);
        this.paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        // The path is built once, so resizing the shape does not move it. Path.addRoundRect needs
        // at least eight values in outerRadii, one x,y pair per corner.
        this.path.addRoundRect(inset, outerRadii, Path.Direction.CCW);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (canvas != null) {
            // Draws with the private paint and ignores the paint that ShapeDrawable passes in.
            canvas.drawPath(path, this.paint);
        }
    }
}
