package app.ads2;

/**
 * The outcome of a rewarded ad that AdManager.loadRewardAd loads and shows.
 */
public interface AdLoadCallback {
    /**
     * Called right before the loaded ad is shown.
     */
    void onLoaded();

    /**
     * The load failed, so no ad is shown.
     */
    void onFailed();

    void onRewarded();

    /** The reward cooldown has not run out, so nothing was loaded. */
    void dismissLoading();

    /** Today's rewarded ads are used up, so nothing was loaded. */
    void showNoCountError();
}
