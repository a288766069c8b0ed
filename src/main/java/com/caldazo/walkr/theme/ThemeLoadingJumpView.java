/*
 * Draws a row of filled dots in the theme color and lifts one of them toward the top edge by an
 * amount that follows an animator. start builds an endless 400 ms linear animator from 0 to 1 and
 * passes this view to the update and lifecycle listeners it attaches. The static accessors give
 * code in the same package read and write access to progress and position, and onDraw reads both
 * to choose and raise one dot. stop cancels the animator and resets both fields to zero. The view
 * registers with the theme manager when built and repaints in the new theme color on a style
 * change.
 */
package com.caldazo.walkr.theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import util.ViewInflater;
import listener.ThemeChangeListener;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

/**
 * =========AI============
 * 圆点跳动效果
 * =======================
 */
public class ThemeLoadingJumpView extends View implements ThemeChangeListener {

    private Paint paint;
    private ValueAnimator animator;
    private float radius;
    /**
     * Fraction of the jump, from 0 to 1: 0 leaves the chosen dot on the center line and 1 puts its
     * center on the top edge.
     */
    private float progress = 0;
    /**
     * Index of the dot to raise. onDraw takes it modulo the dot count, so it may grow past the
     * number of dots.
     */
    private int position = 0;

    public ThemeLoadingJumpView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeLoadingJumpView);
        // Dot radius in pixels. Without the attribute it falls back to 8 dp, converted by
        // ViewInflater.dpToPx.
        radius = a.getDimensionPixelOffset(0, ViewInflater.dpToPx(8, context));
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeManagerHolder.getInstance().getThemeColor());
    }

    // 供动画监听器访问
    static float getProgress(ThemeLoadingJumpView view) {
        return view.progress;
    }

    static int getPosition(ThemeLoadingJumpView view) {
        return view.position;
    }

    static void setProgress(ThemeLoadingJumpView view, float progress) {
        view.progress = progress;
    }

    static void setPosition(ThemeLoadingJumpView view, int position) {
        view.position = position;
    }

    public final void start() {
        // Stopping first cancels any animator left from an earlier call, so repeated start calls
        // do not leave several animators updating this view.
        stop();
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(400);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ThemeLoadingUpdateListener(this));
        animator.addListener(new ThemeLoadingJumpListener(this));
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
    }

    public final void stop() {
        if (animator != null) {
            clearAnimation();
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
            progress = 0;
            position = 0;
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each dot takes a cell four radii wide. With radius 8 and width 200 there are (int)(200 /
        // 32) = 6 dots, centered at x = 16, 48, ..., 176. A view narrower than one cell gives n =
        // 0 and draws nothing, and the modulo is never reached.
        int n = (int) (getWidth() / (4 * radius));
        float step = 4 * radius;
        for (int i = 0; i < n; i++) {
            if (i == position % n) {
                // The raised dot moves up from the center line by half the height times progress:
                // height 40 and progress 0.5 give y = 20 - 10 = 10. With 6 dots, position 7 raises
                // dot 1.
                canvas.drawCircle(i * step + step / 2, getHeight() / 2.0F - (getHeight() / 2.0F * progress), radius, paint);
            } else {
                canvas.drawCircle(i * step + step / 2, getHeight() / 2, radius, paint);
            }
        }
    }

    @Override
    public final void onThemeStyleChanged(final String newTheme) {
        // Only a style change recolors the paint. postInvalidate schedules the redraw and may be
        // called off the UI thread.
        paint.setColor(ThemeManagerHolder.getInstance().getThemeColor());
        postInvalidate();
    }
}
