/*
 * Builds a card's background. The constructor fixes the fill color, the shadow and the drawing
 * rect from the ThemeCardLayout, and draw paints only that rounded rect, using the layout's
 * current corner radius.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.util.ThemeColors;

final class ThemeCardBackground extends Drawable {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds = new RectF();
    final ThemeCardLayout cardLayout;

    ThemeCardBackground(ThemeCardLayout v) {
        cardLayout = v;
        int color = ThemeColors.resolveColor(v.strokeColor, v.fillColor, v.colorMode, 0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        if (v.elevated) {
            // An elevated card's shadow uses its own fill color at half alpha rather than a
            // separate shadow color.
            paint.setShadowLayer(v.shadowSize, 0, 0, ThemeColors.withAlpha(color, 0.5f));
        } else {
            // -1024, the unset default, falls back to the theme's shadow color
            int shadowColor = v.shadowColor;
            paint.setShadowLayer(v.shadowSize, 0, 0, shadowColor != -1024 ? shadowColor : ThemeManagerHolder.getInstance().getShadowColor());
        }
        // The rect is inset by shadowSize on every side so the blur fits inside the view. For
        // example, a 100×60 view with shadowSize 8 gives the rect 8,8 to 92,52. The rect is fixed
        // here, so it keeps the view's size from construction time.
        bounds = new RectF(v.shadowSize, v.shadowSize, v.getWidth() - v.shadowSize, v.getHeight() - v.shadowSize);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 is the value of PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, cardLayout.cornerRadius, cardLayout.cornerRadius, paint);
    }
}
