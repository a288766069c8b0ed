package app.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new value (12/24-hour flag) to its function.
 */
public final class Hours24Observer implements Observer<Boolean> {
    private final Function1 function;

    public Hours24Observer(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Boolean value) {
        // The function gets the boxed value as is; null stays null.
        function.invoke(value);
    }
}
