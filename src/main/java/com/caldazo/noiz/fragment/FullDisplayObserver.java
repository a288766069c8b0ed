package com.caldazo.noiz.fragment;

import app.collections.BaseAdapter;
import app.common.Transformer;

import kotlin.Unit;

final class FullDisplayObserver extends BaseAdapter
        implements Transformer {
    final MicrophoneView microphoneView;

    FullDisplayObserver(MicrophoneView view) { super(); this.microphoneView = view; }

    @Override
    public Object transform(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        MicrophoneView microphoneView = this.microphoneView;
        MicrophoneView.setFullDisplay(microphoneView, booleanValue);
        MicrophoneView.refreshDisplay(microphoneView);
        return Unit.INSTANCE;
    }
}
