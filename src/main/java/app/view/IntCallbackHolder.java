package app.view;

import app.lifecycle.SleepTimerState;
import listeners.IntListener;

/**
 * The sleep timer bar's listener: n minutes starts the countdown from now, 0 turns it off.
 */
public final class IntCallbackHolder implements IntListener {

    @Override
    public void onValueChanged(int minutes) {
        // Zero or a negative value turns the timer off.
        if (minutes > 0) {
            // For example, 30 minutes is 1,800,000 ms; 60000L keeps the product in long
            // arithmetic.
            SleepTimerState.getDuration().setValue(minutes * 60000L);
            SleepTimerState.getStartTime().setValue(System.currentTimeMillis());
            // State is set last, so its observers see the new duration and start time.
            SleepTimerState.getTimerState().setValue(11);
        } else {
            SleepTimerState.getTimerState().setValue(0);
            SleepTimerState.getDuration().setValue(0L);
            SleepTimerState.getStartTime().setValue(0L);
            SleepTimerState.getTimeLeft().setValue(0L);
        }
    }
}
