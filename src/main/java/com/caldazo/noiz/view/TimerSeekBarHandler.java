package com.caldazo.noiz.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import listeners.IntListener;

/**
 * Runs touch updates on the looper given, which TimerSeekBar passes as the main looper, so view
 * calls happen on the UI thread.
 */
public final class TimerSeekBarHandler extends Handler {
    final TimerSeekBar bar;

    TimerSeekBarHandler(TimerSeekBar timerSeekBar, Looper looper) {
        super(looper);
        this.bar = timerSeekBar;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        float f = (float) message.arg1;
        TimerSeekBar timerSeekBar = this.bar;
        // Maps x to a step. Anything left of half a thumb gives 0, and anything right of width
        // minus half a thumb gives max. For example, x 60 with a 10 px half thumb and a 5 px step
        // gives step 10.
        TimerSeekBar.setProgress(timerSeekBar, f < TimerSeekBar.getHalfThumbWidth(timerSeekBar) ? 0 : f > ((float) timerSeekBar.getWidth()) - TimerSeekBar.getHalfThumbWidth(timerSeekBar) ? TimerSeekBar.getMax(timerSeekBar) : (int) (Math.abs(f - TimerSeekBar.getHalfThumbWidth(timerSeekBar)) / TimerSeekBar.getStepWidth(timerSeekBar)));
        this.bar.updateProgress(TimerSeekBar.getProgress(timerSeekBar));
        // The listener is told about every touch event, including repeats of the same value.
        if (TimerSeekBar.getListener(timerSeekBar) != null) {
            IntListener listener = TimerSeekBar.getListener(timerSeekBar);
            Intrinsics.checkNotNull(listener);
            listener.onValueChanged(TimerSeekBar.getProgress(timerSeekBar));
        }
    }
}
