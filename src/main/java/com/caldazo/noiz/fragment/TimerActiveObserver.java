package com.caldazo.noiz.fragment;

import app.collections.BaseAdapter;
import app.common.Transformer;

import kotlin.Unit;

final class TimerActiveObserver extends BaseAdapter
        implements Transformer {
    final MicrophoneView microphoneView;
    TimerActiveObserver(MicrophoneView view) { super(); this.microphoneView = view; }
    @Override
    public Object transform(Object obj) {
        Integer state = (Integer) obj;
        final boolean booleanValue = (state != null && state.intValue() == 11);
        MicrophoneView microphoneView = this.microphoneView;
        MicrophoneView.setTimerActive(microphoneView, booleanValue);
        MicrophoneView.refreshDisplay(microphoneView);
        return Unit.INSTANCE;
    }
}
