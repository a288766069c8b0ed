package app.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new value (seconds flag) to its function.
 */
public final class DisplaySecondObserver implements Observer<Boolean> {
    private final Function1 function;

    public DisplaySecondObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Boolean value) {
        // Function1 is raw here, so the value is passed on unchecked and may be null if null is
        // posted.
        function.invoke(value);
    }
}
