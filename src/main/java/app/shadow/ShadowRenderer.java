/*
 * Paints soft shadows around a rectangular shape: straight edges get a vertical linear gradient,
 * corners a radial one, both fading between a darker and a fully faded color derived from one base
 * color. setBaseColor fills the three color fields both draw methods read; the constructor calls
 * it with opaque black. The gradient color and position arrays are static, so every instance
 * shares them and each draw call overwrites them before building its shader.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import app.helpers.ColorUtil;

public final class ShadowRenderer {
    /**
     * Filled per call with light, medium, dark, so the edge fades from top to bottom.
     */
    private static final int[] linearColors = new int[3];
    private static final int[] radialColors = new int[4];
    /**
     * Slots 1 and 2 are rewritten by each drawCorner call; slots 0 and 3 stay fixed.
     */
    private static final float[] radialPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    private static final float[] linearPositions = new float[]{0.0f, 0.5f, 1.0f};

    /**
     * Color 0 is fully transparent, so the wedge drawn with it in drawCorner leaves no visible
     * fill.
     */
    private Paint outlinePaint = new Paint();
    private final Paint colorPaint = new Paint();
    private final Paint linearPaint;
    private final Paint radialPaint;
    private int darkColor;
    private int lightColor;
    private int mediumColor;
    private final Path shadowPath = new Path();

    public ShadowRenderer() {
        setBaseColor(-16777216);
        this.outlinePaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG, smoothing gradient banding; linearPaint copies this setup.
        this.radialPaint = new Paint(4);
        this.radialPaint.setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(this.radialPaint);
    }

    /**
     * Alpha arguments 68, 20 and 0 give the dark, medium and light stops; colorPaint follows the
     * dark one.
     */
    public final void setBaseColor(int i) {
        this.darkColor = ColorUtil.withAlpha(i, 68);
        this.mediumColor = ColorUtil.withAlpha(i, 20);
        this.lightColor = ColorUtil.withAlpha(i, 0);
        this.colorPaint.setColor(this.darkColor);
    }

    /**
     * Grows the caller's rectangle upward by i while the bottom stays put: top 10, bottom 20, i 5
     * gives top 5, bottom 20. The matrix applies only between save and restore.
     */
    public final void drawEdge(Canvas canvas, Matrix matrix, RectF rectF, int i) {
        rectF.bottom += (float) i;
        rectF.offset(0, (float) (-i));
        linearColors[0] = this.lightColor;
        linearColors[1] = this.mediumColor;
        linearColors[2] = this.darkColor;
        Paint paint = this.linearPaint;
        float f = rectF.left;
        float f2 = rectF.top;
        float f3 = rectF.left;
        float f4 = rectF.bottom;
        int[] iArr = linearColors;
        float[] fArr = linearPositions;
        paint.setShader(new LinearGradient(f, f2, f3, f4, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, this.linearPaint);
        canvas.restore();
    }

    /**
     * f and f2 are start and sweep angles. A negative sweep fades from transparent at the center
     * to dark at the edge. Otherwise the rectangle grows by i on each side and the fade runs dark
     * to light outward.
     */
    public final void drawCorner(Canvas canvas, Matrix matrix, RectF rectF, int i, float f, float f2) {
        int i2 = f2 < 0 ? 1 : 0;
        Path path = this.shadowPath;
        if (i2 != 0) {
            radialColors[0] = 0;
            radialColors[1] = this.lightColor;
            radialColors[2] = this.mediumColor;
            radialColors[3] = this.darkColor;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            float f3 = (float) (-i);
            rectF.inset(f3, f3);
            radialColors[0] = 0;
            radialColors[1] = this.darkColor;
            radialColors[2] = this.mediumColor;
            radialColors[3] = this.lightColor;
        }
        float width = rectF.width() / 2.0f;
        // Stops an empty or inverted rectangle from dividing by zero below.
        if (width <= 0.0f) {
            return;
        }
        // With width 40 (radius 20) and i 5, the fade starts at 0.75 of the radius and the medium
        // stop sits at 0.875.
        float f4 = 1.0f - (((float) i) / width);
        radialPositions[1] = f4;
        radialPositions[2] = f4 + ((1.0f - f4) / 2.0f);
        RadialGradient radialShader = new RadialGradient(rectF.centerX(), rectF.centerY(), width, radialColors, radialPositions, Shader.TileMode.CLAMP);
        this.radialPaint.setShader(radialShader);
        canvas.save();
        canvas.concat(matrix);
        // Stretches the circular gradient into an ellipse matching the rectangle's aspect ratio.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (i2 == 0) {
            // Clips out the original wedge so no shadow is painted beneath the shape itself.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.outlinePaint);
        }
        canvas.drawArc(rectF, f, f2, true, this.radialPaint);
        canvas.restore();
    }

    /**
     * Returns the paint holding the dark color, for callers filling solid shadow areas.
     */
    public final Paint getPaint() {
        return this.colorPaint;
    }
}
