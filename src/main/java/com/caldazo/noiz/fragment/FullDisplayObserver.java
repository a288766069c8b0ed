/*
 * Kotlin one-argument lambda, wrapped in a DisplaySecondObserver, that copies the show-seconds
 * flag into MicrophoneView and redraws it.
 */
package com.caldazo.noiz.fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class FullDisplayObserver extends Lambda
        implements Function1 {
    final MicrophoneView microphoneView;

    FullDisplayObserver(MicrophoneView view) { super(1); this.microphoneView = view; }

    @Override
    public Object invoke(Object obj) {
        // The Boolean is unboxed, so the LiveData must hold true or false, never null.
        MicrophoneView.setFullDisplay(microphoneView, (Boolean) obj);
        MicrophoneView.refreshDisplay(microphoneView);
        return Unit.INSTANCE;
    }
}
