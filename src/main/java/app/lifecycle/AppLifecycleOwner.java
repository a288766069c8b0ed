package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * The sleep timer's state, shared by the timer bar, the clock and the main screen.
 */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();

    /** 11 while the timer runs, 12 once it has finished, 0 when it is off. */
    private static final MutableLiveData<Integer> tenData = new MutableLiveData<>(0);
    /** The timer's duration in ms. */
    private static final MutableLiveData<Long> zeroData = new MutableLiveData<>(0L);
    /** The time the timer started, in ms. */
    private static final MutableLiveData<Long> elapsedData = new MutableLiveData<>(0L);
    /** The time left, in ms. */
    private static final MutableLiveData<Long> totalData = new MutableLiveData<>(0L);

    private AppLifecycleOwner() {
    }

    public static MutableLiveData<Integer> getTenData() {
        return tenData;
    }

    public static MutableLiveData<Long> getZeroData() {
        return zeroData;
    }

    public static MutableLiveData<Long> getElapsedData() {
        return elapsedData;
    }

    public static MutableLiveData<Long> getTotalData() {
        return totalData;
    }
}
