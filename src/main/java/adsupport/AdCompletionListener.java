package adsupport;

/**
 * Told when a rewarded ad has earned its reward.
 */
public interface AdCompletionListener {
    /**
     * Takes no arguments, so the listener must already hold what the reward unlocks.
     */
    void onComplete();
}
