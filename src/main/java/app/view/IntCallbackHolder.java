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
            AppLifecycleOwner.getZeroData().setValue(minutes * 60000L);
            AppLifecycleOwner.getElapsedData().setValue(System.currentTimeMillis());
            AppLifecycleOwner.getTenData().setValue(11);
        } else {
            AppLifecycleOwner.getTenData().setValue(0);
            AppLifecycleOwner.getZeroData().setValue(0L);
            AppLifecycleOwner.getElapsedData().setValue(0L);
            AppLifecycleOwner.getTotalData().setValue(0L);
        }
    }
}
