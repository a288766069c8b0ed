package app.view;

import com.caldazo.noiz.fragment.MicrophoneView;

/**
 * The clock's tick: MicrophoneView posts it every half second.
 */
public final class MicrophoneUpdater implements Runnable {
    private final MicrophoneView view;

    public MicrophoneUpdater(MicrophoneView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs one tick only; the view does the repeating.
        MicrophoneView.onTimerTick(view);
    }
}
