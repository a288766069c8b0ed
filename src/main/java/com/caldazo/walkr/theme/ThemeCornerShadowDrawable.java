/*
 * Paints a rounded shape with a shadow for a ThemeCornerShadowLayout and leaves room for the
 * shadow on one edge. Color, shadow and anti-aliasing are set once in the constructor, while the
 * bounds are recomputed from the view's current size on every draw.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.view.View;

import app.util.ThemeColors;

final class ThemeCornerShadowDrawable extends ShapeDrawable {
    final ThemeCornerShadowLayout layout;

    ThemeCornerShadowDrawable(ThemeCornerShadowLayout v, RoundRectShape roundRectShape) {
        super(roundRectShape);
        layout = v;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before Android P, hardware rendering does not draw shadow layers on shapes, so the
            // view switches to a software layer.
            v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        int color = ThemeColors.resolveColor(ThemeCornerShadowLayout.getBorderColor(v), ThemeCornerShadowLayout.getShadowColor(v), ThemeCornerShadowLayout.getOrientation(v), 0);
        getPaint().setColor(color);
        getPaint().setShadowLayer(ThemeCornerShadowLayout.getShadowSize(v), 0, 0, ThemeCornerShadowLayout.resolveFillColor(v));
        getPaint().setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // position 0 leaves the shadow space at the bottom, otherwise at the top
        if (ThemeCornerShadowLayout.getPosition(layout) == 0) {
            // For example, height 60 and shadow size 6 give a vertical span of 0 to 54 here, and 6
            // to 60 in the other branch.
            setBounds(0, 0, layout.getWidth(), layout.getHeight() - ThemeCornerShadowLayout.getShadowSize(layout));
        } else {
            setBounds(0, ThemeCornerShadowLayout.getShadowSize(layout), layout.getWidth(), layout.getHeight());
        }
        super.draw(canvas);
    }
}
