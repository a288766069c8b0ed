/*
 * Lambda on the timer state. Only 11 counts as active; null or any other value, including 12,
 * marks it inactive. refreshDisplay then re-runs updateTime so the clock switches at once.
 */
package com.caldazo.noiz.fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class TimerActiveObserver extends Lambda
        implements Function1 {
    final MicrophoneView microphoneView;
    TimerActiveObserver(MicrophoneView view) { super(1); this.microphoneView = view; }
    @Override
    public Object invoke(Object obj) {
        Integer state = (Integer) obj;
        // The null check lets an unset LiveData count as inactive instead of throwing.
        final boolean active = (state != null && state.intValue() == 11);
        MicrophoneView.setTimerActive(microphoneView, active);
        MicrophoneView.refreshDisplay(microphoneView);
        return Unit.INSTANCE;
    }
}
