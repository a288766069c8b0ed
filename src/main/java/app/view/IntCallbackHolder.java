package app.view;

import app.lifecycle.AppLifecycleOwner;
import listeners.IntListener;

/**
 * The sleep timer bar's listener: n minutes starts the countdown from now, 0 turns it off.
 */
public final class IntCallbackHolder implements IntListener {

    @Override
    public void onValueChanged(int minutes) {
        if (minutes > 0) {
            AppLifecycleOwner.getTimerDuration().setValue(minutes * 60000L);
            AppLifecycleOwner.getTimerStart().setValue(System.currentTimeMillis());
            AppLifecycleOwner.getTimerState().setValue(11);
        } else {
            AppLifecycleOwner.getTimerState().setValue(0);
            AppLifecycleOwner.getTimerDuration().setValue(0L);
            AppLifecycleOwner.getTimerStart().setValue(0L);
            AppLifecycleOwner.getTimeLeft().setValue(0L);
        }
    }
}
