/*
 * Draws a rounded track with a rounded progress bar inside it. The bar fills upward from the
 * bottom when the view is taller than wide, and rightward from the left otherwise. Once the view
 * has a width, setProgress and setMax turn the stored value into two rects through updateRects.
 * progressRect is stretched to at least the bar's thickness so its rounded ends stay whole, and
 * previousRect holds the exact length, which onDraw uses as a clip for short bars. Colors come
 * from explicit attributes or from theme color indexes and are recomputed on theme callbacks, and
 * a 300 ms animator tweens progressRect from the previous value to the current one.
 */
package com.caldazo.walkr.theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

/**
 * =========AI============
 * 主题色进度条
 * =======================
 */
public class ThemeProgressbar extends View implements ThemeChangeListener {

    private int colorIndex;
    private int defaultColorIndex;
    private int cornerRadius;
    /**
     * Both colors use -1024 to mark an attribute that was not given, and updateColors tests
     * against it to choose between explicit and theme colors.
     */
    private int progressColor;
    private int trackColor;
    /**
     * When true, onDraw never clips to previousRect, so short bars keep their stretched rounded
     * length.
     */
    private boolean reverse = false;

    private Paint progressPaint;
    private Paint trackPaint;

    private RectF progressRect;
    private RectF trackRect;
    /**
     * Exact progress extent before the minimum-length stretch. Only onDraw reads it, as a clip
     * rect.
     */
    private RectF previousRect;

    private long maxValue = 100;
    private long value = 0;
    /**
     * Value before the last setProgress call, and the start point of the animator's tween.
     */
    private long previousValue = 0;

    private ValueAnimator animator;

    public ThemeProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeProgressbar);
        colorIndex = a.getInteger(1, 2);
        cornerRadius = a.getDimensionPixelOffset(4, 0);
        progressColor = a.getColor(2, -1024);
        trackColor = a.getColor(0, -1024);
        defaultColorIndex = 1;
        reverse = a.getBoolean(3, false);
        a.recycle();

        ThemeManagerHolder.getInstance().addListener(this);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        updateColors();

        progressRect = new RectF();
        trackRect = new RectF();
        previousRect = new RectF();
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float fraction = (Float) animation.getAnimatedValue();
            // Linear tween between the old and new value: previous 20, value 60 and fraction 0.5
            // give 40. Only the moving edge of progressRect changes, under the same minimum-length
            // rule as updateRects.
            float progress = previousValue + fraction * (value - previousValue);
            if (getHeight() > getWidth()) {
                progressRect.top = getHeight() - Math.max(progress / maxValue * getHeight(), getWidth());
            } else {
                progressRect.right = Math.max(progress / maxValue * getWidth(), getHeight());
            }
            invalidate();
        });
        animator.addListener(new ThemeProgressbarAnimatorListener(this));
    }

    // 供动画监听器访问
    static void refreshRects(ThemeProgressbar progressbar) {
        progressbar.updateRects();
    }

    private void updateColors() {
        // With an explicit progress color, the track defaults to
        // ThemeColors.withAlpha(progressColor, 0.3f). Otherwise progress uses theme index
        // colorIndex and the track uses theme index defaultColorIndex. An explicit track color
        // wins in both branches.
        if (progressColor != -1024) {
            progressPaint.setColor(progressColor);
            if (trackColor != -1024) {
                trackPaint.setColor(trackColor);
            } else {
                trackPaint.setColor(ThemeColors.withAlpha(progressColor, 0.3f));
            }
        } else {
            progressPaint.setColor(ThemeColors.themeColorForIndex(colorIndex, 0));
            if (trackColor != -1024) {
                trackPaint.setColor(trackColor);
            } else {
                trackPaint.setColor(ThemeColors.themeColorForIndex(defaultColorIndex, 0));
            }
        }
        invalidate();
    }

    public final void setMax(long max) {
        // A max of zero becomes 100 so the value / maxValue divisions never divide by zero. The
        // stored value is then laid out again against the new max.
        maxValue = max == 0 ? 100 : max;
        setProgress(value);
    }

    public final void setProgress(long progress) {
        // previousValue moves even when layout is deferred. Before the first layout the width is
        // 0, so the rects are left alone and onDraw's first pass calls setProgress again.
        previousValue = value;
        value = progress;
        if (getWidth() == 0) {
            return;
        }

        updateRects();
        invalidate();
    }

    private void updateRects() {
        long progressValue = value;
        int height = getHeight();
        int width = getWidth();
        if (progressValue == 0) {
            // A zero value collapses the bar: its top moves to the bottom edge in vertical mode,
            // or its right edge to 0 in horizontal mode. previousRect keeps its last extent.
            if (height > width) {
                progressRect.top = getHeight();
            } else {
                progressRect.right = 0;
            }
        } else if (height > width) {
            previousRect.right = progressRect.right;
            previousRect.top = getHeight() - (float) value / maxValue * getHeight();
            previousRect.bottom = progressRect.bottom;
            previousRect.left = progressRect.left;
            // Vertical example: width 20, height 200, max 100 and value 30 give top = 200 -
            // max(60, 20) = 140. Value 5 gives 10, so the bar is stretched to its thickness of 20
            // and top = 180.
            progressRect.top = getHeight() - Math.max((float) value / maxValue * getHeight(), getWidth());
        } else {
            previousRect.right = (float) value / maxValue * getWidth();
            previousRect.top = progressRect.top;
            previousRect.bottom = progressRect.bottom;
            previousRect.left = progressRect.left;
            // Horizontal example: width 300, height 12 and value 2 of 100 put an exact right of 6
            // in previousRect, while progressRect.right = max(6, 12) = 12.
            progressRect.right = Math.max(previousRect.right, getHeight());
        }
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        updateColors();
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Sets the track paint color rather than the view background, and updateColors then
        // reapplies it.
        trackColor = color;
        updateColors();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // trackRect.right stays 0 until the first draw. This block sizes the track and the bar's
        // fixed sides, then lays out the stored value now that the size is known.
        if (trackRect.right == 0) {
            trackRect.right = getWidth();
            trackRect.bottom = getHeight();

            if (getHeight() > getWidth()) {
                progressRect.right = getWidth();
            }
            progressRect.bottom = getHeight();
            setProgress(value);
        }

        // Corner radius defaults to the short side divided by 3.1, so a height of 12 gives about
        // 3.87. A positive cornerRadius attribute overrides it.
        float radius = Math.min(trackRect.height(), trackRect.width()) / 3.1f;
        if (cornerRadius > 0) {
            radius = cornerRadius;
        }

        canvas.drawRoundRect(trackRect, radius, radius, trackPaint);
        // A bar shorter than two corner radii is clipped to its exact extent, so the stretched bar
        // shows only its true length. In the horizontal example previousRect is 6 x 12 and 6 <
        // 7.74, so only the first 6 px of the 12 px bar appear.
        if (Math.min(previousRect.width(), previousRect.height()) < 2 * radius && progressRect.width() > 0 && progressRect.height() > 0 && !reverse) {
            canvas.clipRect(previousRect);
        }
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
    }

    @Override
    public final void onThemeStyleChanged(final String newTheme) {
        updateColors();
    }
}
