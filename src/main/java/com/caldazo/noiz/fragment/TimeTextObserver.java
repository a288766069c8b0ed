/*
 * Kotlin lambda on the timer's time-left LiveData. It writes text only for a frozen MicrophoneView
 * whose timer is not in state 11, formatting the remaining milliseconds, or 000000 when there are
 * none left, and then redraws.
 */
package com.caldazo.noiz.fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.lifecycle.SleepTimerState;
import app.util.TimeFormatter;

import kotlin.Unit;

final class TimeTextObserver extends Lambda
        implements Function1 {
    final MicrophoneView microphoneView;

    TimeTextObserver(MicrophoneView view) { super(1); this.microphoneView = view; }

    @Override
    public Object invoke(Object obj) {
        // The comparison unboxes timeLeft, so a null value would throw.
        Long timeLeft = (Long) obj;
        if (microphoneView.isFrozen()) {
            Integer num = SleepTimerState.getTimerState().getValue();
            // State 11 is skipped because updateTime itself writes the text on every tick while
            // the timer runs.
            if (num == null || num != 11) {
                String text = (timeLeft > 0L ? TimeFormatter.formatMillis(timeLeft) : "000000");
                MicrophoneView.setTimeText(microphoneView, text);
                microphoneView.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
