package app.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new value (timer state) to its function.
 */
public final class FlagObserver implements Observer<Integer> {
    private final Function1 function;

    public FlagObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Integer value) {
        // Timer states are 11 while running, 12 once finished and 0 when off, as in
        // SleepTimerState.
        function.invoke(value);
    }
}
