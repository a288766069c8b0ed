package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.util.ThemeColors;

/**
 * Fills a circle centered in a ThemeFloatCircle view and gives it a shadow that can be offset. The
 * color and shadow are chosen once in the constructor, while draw reads the view's measured size
 * and radius each time.
 */
final class ThemeFloatCircleFillDrawable extends Drawable {
    final ThemeFloatCircle circle;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ThemeFloatCircleFillDrawable(ThemeFloatCircle c) {
        circle = c;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before Android P, a shadow layer on a non-text paint is drawn only in software, so
            // the view switches to a software layer.
            c.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        paint.setStyle(Paint.Style.FILL);
        // -1024 means no custom color is set, so the color comes from ThemeColors by the view's
        // color index.
        if (ThemeFloatCircle.getCustomColor(c) != -1024) {
            paint.setColor(ThemeFloatCircle.getCustomColor(c));
        } else {
            paint.setColor(ThemeColors.themeColorForIndex(ThemeFloatCircle.getColorIndex(c), 0));
        }
        paint.setShadowLayer(ThemeFloatCircle.getShadowSize(c), ThemeFloatCircle.getOffsetX(c), ThemeFloatCircle.getOffsetY(c), ThemeFloatCircle.resolveShadowColor(c));
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void draw(Canvas canvas) {
        // This uses integer division, so an odd width such as 101 centers the circle at 50.
        canvas.drawCircle(circle.getMeasuredWidth() / 2, circle.getMeasuredHeight() / 2, ThemeFloatCircle.getRadius(circle), paint);
    }
}
