/*
 * A horizontal seek bar whose thumb moves in whole steps from 0 to max over a themed progress bar.
 * Every touch is posted as a message carrying its x coordinate to a TimerSeekBarHandler on the
 * main looper. The handler turns the x into a step, stores it through the static accessors, and
 * calls updateProgress, which places the thumb and fills the bar. onLayout computes stepWidth and
 * halfThumbWidth; until the first layout both are zero. It then re-applies the stored progress so
 * a relayout keeps the thumb where it was.
 */
package com.caldazo.noiz.view;

import util.ViewInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import app.view.IntCallbackHolder;

import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import listeners.IntListener;

public final class TimerSeekBar extends RelativeLayout implements View.OnTouchListener {
    /**
     * Number of steps. It is never reassigned, and setMax in the constructor gives the bar the
     * same scale.
     */
    private int max = 60;
    @SuppressLint("HandlerLeak")
    private final TimerSeekBarHandler handler;
    private IntListener listener;
    private ViewGroup thumb;
    private ThemeProgressbar progressBar;
    /**
     * Pixels per step. With a width of 660, a thumb of 60 and max 60, it is 10.
     */
    private float stepWidth;
    private float halfThumbWidth;
    /**
     * Last accepted step, always within 0..max when set by updateProgress.
     */
    private int progress;

    public TimerSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching, then added explicitly on the next line.
        View inflate = ViewInflater.inflate(this, R.layout.seekbar_timer, false);
        addView(inflate);
        View findViewById = inflate.findViewById(R.id.thumb);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumb = (ViewGroup) findViewById;
        View findViewById2 = inflate.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.progressBar = (ThemeProgressbar) findViewById2;
        progressBar.setMax(max);
        setOnTouchListener(this);
        this.handler = new TimerSeekBarHandler(this, Looper.getMainLooper());
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The thumb width is subtracted so the thumb stays fully inside the view at step 0 and at
        // step max.
        this.stepWidth = ((float) (getWidth() - thumb.getWidth())) / ((float) max);
        this.halfThumbWidth = ((float) thumb.getWidth()) / 2.0f;
        // Resets the thumb to its own size at the left edge. The updateProgress call then moves it
        // to the stored step.
        thumb.layout(0, 0, thumb.getWidth(), thumb.getHeight());
        updateProgress(progress);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Only down, up, move and cancel are forwarded. Returning true in both branches claims the
        // whole gesture, so later move events keep arriving.
        if (!(motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
            return true;
        }
        // The x coordinate is truncated to an int in arg1; what is 0 and arg2 is unused.
        handler.sendMessage(handler.obtainMessage(0, (int) motionEvent.getX(), 0));
        return true;
    }

    /**
     * The holder is stored as an IntListener and is called from the handler after each touch.
     */
    public final void setListener(IntCallbackHolder intCallbackHolder) {
        this.listener = intCallbackHolder;
    }

    /**
     * Positions outside 0..max are ignored, leaving progress and the thumb unchanged.
     */
    public final void updateProgress(int position) {
        if (position <= max && position >= 0) {
            progress = position;
            // Example: step 30, stepWidth 10 and halfThumbWidth 30 give a centre of 330, so the
            // thumb spans 300 to 360.
            float thumbCentre = (((float) position) * stepWidth) + halfThumbWidth;
            float f = thumbCentre - halfThumbWidth;
            // Rejects NaN with IllegalArgumentException instead of letting Math.round turn it into
            // 0.
            if (!Float.isNaN(f)) {
                int round = Math.round(f);
                float f2 = thumbCentre + halfThumbWidth;
                if (!Float.isNaN(f2)) {
                    thumb.layout(round, 0, Math.round(f2), getHeight());
                    // Scales the thumb offset plus 1.3 half-thumbs into bar units. With the
                    // numbers above and a bar 660 wide: (39 + 300) * 60 / 660 = 30.8, truncated to
                    // 30.
                    long barProgress = (long) (((((double) halfThumbWidth) * 1.3 + ((double) (((float) position) * stepWidth))) * ((double) max)) / ((float) progressBar.getWidth()));
                    progressBar.setProgress(barProgress);
                    invalidate();
                    return;
                }
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
    }

    /**
     * Static accessors through which TimerSeekBarHandler reads and writes private state. The
     * listener may be null.
     */
    public static final IntListener getListener(TimerSeekBar $this) {
        return $this.listener;
    }

    public static final int getMax(TimerSeekBar $this) {
        return $this.max;
    }

    public static final int getProgress(TimerSeekBar $this) {
        return $this.progress;
    }

    public static final float getStepWidth(TimerSeekBar $this) {
        return $this.stepWidth;
    }

    public static final float getHalfThumbWidth(TimerSeekBar $this) {
        return $this.halfThumbWidth;
    }

    /**
     * Writes without a range check or relayout; the handler follows it with updateProgress.
     */
    public static final void setProgress(TimerSeekBar $this, int i) {
        $this.progress = i;
    }
}
