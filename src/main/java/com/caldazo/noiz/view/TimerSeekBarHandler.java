/*
 * Main-looper handler that turns each touch message from TimerSeekBar into a step. It stores the
 * step on the bar, moves the thumb through updateProgress, and then reports the step to the bar's
 * listener if one is set.
 */
package com.caldazo.noiz.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import listeners.IntListener;

public final class TimerSeekBarHandler extends Handler {
    /**
     * The bar whose state every message updates.
     */
    final TimerSeekBar bar;

    TimerSeekBarHandler(TimerSeekBar timerSeekBar, Looper looper) {
        super(looper);
        this.bar = timerSeekBar;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        float x = (float) message.arg1;
        // x left of halfThumbWidth maps to 0, and x past width minus halfThumbWidth maps to max.
        // Anything between is divided by stepWidth and truncated: x 335, half 30 and step 10 give
        // 30.5, which becomes 30.
        TimerSeekBar.setProgress(bar, x < TimerSeekBar.getHalfThumbWidth(bar) ? 0 : x > ((float) bar.getWidth()) - TimerSeekBar.getHalfThumbWidth(bar) ? TimerSeekBar.getMax(bar) : (int) (Math.abs(x - TimerSeekBar.getHalfThumbWidth(bar)) / TimerSeekBar.getStepWidth(bar)));
        this.bar.updateProgress(TimerSeekBar.getProgress(bar));
        // The listener is called after the thumb has moved, with the stored step.
        if (TimerSeekBar.getListener(bar) != null) {
            IntListener listener = TimerSeekBar.getListener(bar);
            Intrinsics.checkNotNull(listener);
            listener.onValueChanged(TimerSeekBar.getProgress(bar));
        }
    }
}
