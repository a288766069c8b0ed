/*
 * Custom view that draws a continuously spinning loading indicator made of two concentric open
 * arcs. The constructor fixes the stroke width, ring spacing and each arc's start angle and speed,
 * and reads the color from XML attributes. onMeasure sizes the view, defaulting to 60 dp, and
 * stores the center and outer radius. onDraw paints each arc from those values, advances its start
 * angle and schedules the next frame 15 ms later.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import attrs.Styleable;

import math.MathUtils;

import palette.ThemeColors;

public final class ThemeLoadingCircleView extends View {

    private int colorIndex;
    private Paint paint;

    private float centerX;
    private float centerY;
    private final float sweepAngle;

    private final float strokeWidth;
    private final float ringSpacing;
    private final int arcCount;
    private final float maxSpeed;
    private final float minSpeed;
    /**
     * Per-arc state indexed by ring, where index 0 is the outer ring. onDraw changes startAngles
     * on every frame.
     */
    private final float[] startAngles;
    private final float[] speeds;
    private final RectF arcBounds;
    private float radius;

    public ThemeLoadingCircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        colorIndex = 2;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the arc edges.
        paint = new Paint(1);
        sweepAngle = 270.0F;

        strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5, Resources.getSystem().getDisplayMetrics());

        ringSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        arcCount = 2;
        maxSpeed = 5.0F;
        minSpeed = 3.0F;
        startAngles = new float[arcCount];
        speeds = new float[arcCount];
        arcBounds = new RectF();

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.THEME_LOADING_CIRCLE_VIEW, 0, 0);
        // Attribute 0 picks the theme color index, defaulting to 2 when the XML leaves it out.
        colorIndex = typedArray.getInteger(0, 2);
        paint.setColor(ThemeColors.getColor(colorIndex, 0));
        paint.setColor(ThemeColors.getColor(typedArray.getColor(1, 0xFFFFFC00), 0));
        typedArray.recycle();

        // With speeds 3 to 5 and two arcs, the speed step is 2 / 2 = 1 and the angle step is 180.
        // So arc 0 starts at 0 degrees moving 3 per frame, and arc 1 starts at 180 moving 4.
        // Dividing by arcCount rather than arcCount - 1 keeps the fastest arc below maxSpeed.
        float v = 1.0f * Math.abs(maxSpeed - minSpeed);
        float arcCount = this.arcCount;
        float speedStep = v / arcCount;
        float startAngleStep = 360.0F / arcCount;
        for (int i = 0; i < this.arcCount; i++) {
            startAngles[i] = 0.0f + i * startAngleStep;
            speeds[i] = minSpeed + i * speedStep;
        }

        // The color used for drawing is the one set here from colorIndex, after the attribute
        // reads.
        paint.setColor(ThemeColors.getColor(colorIndex, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < arcCount; i++) {
            // Ring i is inset by i * ringSpacing on every side, so with 10 dp spacing the inner
            // arc's radius is 10 dp smaller than the outer one.
            arcBounds.left = centerX - radius + i * ringSpacing;
            arcBounds.top = centerY - radius + i * ringSpacing;
            arcBounds.right = centerX + radius - i * ringSpacing;
            arcBounds.bottom = centerY + radius - i * ringSpacing;
            canvas.drawArc(arcBounds, startAngles[i], sweepAngle, false, paint);
            // Subtracting turns the arc counter-clockwise on screen, since canvas angles grow
            // clockwise. Java's % keeps the sign, so the angle stays between -360 and 360 instead
            // of growing without bound.
            startAngles[i] = (startAngles[i] - speeds[i]) % 360;
        }

        // Asking for a redraw about every 15 ms, roughly 66 frames a second, is what animates the
        // view. It keeps going for as long as onDraw is called.
        postInvalidateDelayed(15L);
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int applyDimension = MathUtils.roundToInt(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics()));
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        boolean useSize;
        // Default size is 60 dp. Integer.MIN_VALUE is AT_MOST and 1073741824 is EXACTLY: an exact
        // spec uses its size, AT_MOST caps at it, and an unspecified spec (0) keeps the default.
        if (mode != Integer.MIN_VALUE) {
            useSize = mode == 1073741824;
        } else {
            useSize = applyDimension > size;
        }
        if (useSize) {
            applyDimension = size;
        }

        // Height follows the same rules as width.
        int applyDimension2 = MathUtils.roundToInt(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics()));
        int mode2 = MeasureSpec.getMode(i2);
        int size2 = MeasureSpec.getSize(i2);
        boolean useSize2;
        if (mode2 != Integer.MIN_VALUE) {
            useSize2 = mode2 == 1073741824;
        } else {
            useSize2 = applyDimension2 > size2;
        }
        if (useSize2) {
            applyDimension2 = size2;
        }

        // (paddingLeft + width - paddingRight) / 2 equals paddingLeft plus half the content width,
        // which is the center of the padded area.
        centerX = ((getPaddingLeft() + applyDimension) - getPaddingRight()) / 2.0f;
        centerY = ((getPaddingTop() + applyDimension2) - getPaddingBottom()) / 2.0f;

        int paddingleftRight = getPaddingLeft() + getPaddingRight();
        int paddingtopBottom = getPaddingTop() + getPaddingBottom();
        // The larger padding total is used on both axes, so the circle fits the tighter side.
        if (paddingleftRight < paddingtopBottom) {
            paddingleftRight = paddingtopBottom;
        }

        // Only the width sets the radius. The stroke width is taken off the diameter so the
        // stroke, which is centered on the path, fits inside. At a width of 180 px, no padding and
        // a 15 px stroke, the radius is (180 - 0 - 15) / 2 = 82.5 px.
        radius = (applyDimension - paddingleftRight - strokeWidth) / 2.0f;
        setMeasuredDimension(applyDimension, applyDimension2);
    }
}
