/*
 * Draws a RelativeLayout background that rounds only its top or only its bottom corners and keeps
 * a strip of shadowSize pixels for a shadow. updateShape builds a ThemeCornerShadowDrawable over a
 * RoundRectShape sized from the current view and sets the matching padding; it reruns on size,
 * day/night, theme-style, border colour and shadow colour changes. The static accessors give other
 * classes in this package the private fields and the resolved fill colour.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import listener.ThemeChangeListener;

public class ThemeCornerShadowLayout extends RelativeLayout implements ThemeChangeListener {
    private int position;
    private int orientation;
    private int cornerRadius;
    private int fillColor;
    private int borderColor = -1024;
    private int shadowSize;
    private int shadowColor;

    public ThemeCornerShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeCornerShadowLayout);
        // The corner radius defaults to an app dimension resource; shadowSize is read only from a
        // resource, never from XML.
        cornerRadius = typedArray.getDimensionPixelSize(2,
                context.getResources().getDimensionPixelOffset(R.dimen.bottom_tab_corner));
        orientation = typedArray.getInteger(0, 0);
        position = typedArray.getInteger(1, 1);
        fillColor = typedArray.getColor(5, -1);
        borderColor = typedArray.getColor(3, -1024);
        shadowColor = typedArray.getColor(4, -1024);
        typedArray.recycle();

        shadowSize = context.getResources().getDimensionPixelOffset(R.dimen.shadow);
        updateShape();
    }

    private void updateShape() {
        float[] radii = new float[8];
        // Position 0 rounds the bottom-right and bottom-left corners (indices 4 to 7) and squares
        // the top; any other position rounds the top-left and top-right corners and squares the
        // bottom.
        if (position == 0) {
            radii[0] = 0f;
            radii[1] = 0f;
            radii[2] = 0f;
            radii[3] = 0f;
            radii[4] = cornerRadius;
            radii[5] = cornerRadius;
            radii[6] = cornerRadius;
            radii[7] = cornerRadius;
        } else {
            radii[0] = cornerRadius;
            radii[1] = cornerRadius;
            radii[2] = cornerRadius;
            radii[3] = cornerRadius;
            radii[4] = 0f;
            radii[5] = 0f;
            radii[6] = 0f;
            radii[7] = 0f;
        }
        // The shape runs from the top down to height minus shadowSize, e.g. a 60 px tall view with
        // a 4 px shadow gives a 56 px shape.
        ThemeCornerShadowDrawable shapeDrawable = new ThemeCornerShadowDrawable(this, new RoundRectShape(radii, new RectF(
                0.0F,
                0.0F,
                getWidth(),
                getHeight() - shadowSize
        ), radii));
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{}, shapeDrawable);

        setBackgroundDrawable(shapeDrawable);
        // Padding is set after the background, on the same side as the rounded corners: bottom for
        // position 0, top otherwise.
        if (position == 0) {
            setPadding(0, 0, 0, shadowSize);
        } else {
            setPadding(0, shadowSize, 0, 0);
        }
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        updateShape();
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShape();
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        updateShape();
    }

    public final void setBorderColor(int color) {
        borderColor = color;
        updateShape();
    }

    public final void setShadowColor(int color) {
        shadowColor = color;
        updateShape();
    }

    static int getOrientation(ThemeCornerShadowLayout thisArg) {
        return thisArg.orientation;
    }

    static int getPosition(ThemeCornerShadowLayout thisArg) {
        return thisArg.position;
    }

    static int getBorderColor(ThemeCornerShadowLayout thisArg) {
        return thisArg.borderColor;
    }

    static int getShadowColor(ThemeCornerShadowLayout thisArg) {
        return thisArg.shadowColor;
    }

    static int getShadowSize(ThemeCornerShadowLayout thisArg) {
        return thisArg.shadowSize;
    }

    /**
     * A fill colour of -1, the XML default, becomes the black_20_transparency colour when position
     * is not 0 and the app is in night mode, and black_5_transparency otherwise; any other colour
     * is returned unchanged.
     */
    static int resolveFillColor(ThemeCornerShadowLayout thisArg) {
        int color = thisArg.fillColor;
        if (color == -1) {
            return thisArg.position != 0 && ThemeManagerHolder.getInstance().isNightMode()
                    ? thisArg.getContext().getResources().getColor(R.color.black_20_transparency)
                    : thisArg.getContext().getResources().getColor(R.color.black_5_transparency);
        }
        return color;
    }
}
