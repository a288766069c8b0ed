package app.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new value (time left) to its function.
 */
public final class TimeLeftObserver implements Observer<Long> {
    private final Function1 function;

    public TimeLeftObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Long value) {
        // The time left is in ms, as stored in SleepTimerState, and is passed on unchanged.
        function.invoke(value);
    }
}
