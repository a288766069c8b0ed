package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * The sleep timer's state, shared by the timer bar, the clock and the main screen.
 */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();

    /** 11 while the timer runs, 12 once it has finished, 0 when it is off. */
    private static final MutableLiveData<Integer> timerState = new MutableLiveData<>(0);
    /** The timer's duration in ms. */
    private static final MutableLiveData<Long> timerDuration = new MutableLiveData<>(0L);
    /** The time the timer started, in ms. */
    private static final MutableLiveData<Long> timerStart = new MutableLiveData<>(0L);
    /** The time left, in ms. */
    private static final MutableLiveData<Long> timeLeft = new MutableLiveData<>(0L);

    private AppLifecycleOwner() {
    }

    public static MutableLiveData<Integer> getTimerState() {
        return timerState;
    }

    public static MutableLiveData<Long> getTimerDuration() {
        return timerDuration;
    }

    public static MutableLiveData<Long> getTimerStart() {
        return timerStart;
    }

    public static MutableLiveData<Long> getTimeLeft() {
        return timeLeft;
    }
}
