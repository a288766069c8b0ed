/*
 * Loads and shows full-screen and native ads through the Mobile Ads SDK, and keeps per-unit
 * request and show caps in a private SharedPreferences file. Load requests made before sdkReady is
 * set are queued in static lists. loadPendingAds sets the flag and replays them, and after that
 * requests go straight through. Loaded ads sit in static fields that outside callback classes fill
 * through the setters. App open ads are shown from onStart when the process comes back to the
 * foreground on the launch activity. setupAppOpenAds must run first, since it records the unit id,
 * the application and the launch activity name and registers this single instance as an observer.
 */
package com.caldazo.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import adsupport.AdCompletionListener;
import app.ads2.AdInitializationListener;
import adsupport.AdFilter;
import app.ads2.AdLoadCallback;
import app.ads2.AdViewHolder;
import app.ads2.PlacementCallback;

import com.caldazo.noiz.activity.HomeActivity;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import util.ViewInflater;
import prefs.PrefKeys;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One shared instance serves as both the per-activity callback and the process lifecycle observer.
 * The lint suppression covers the static Activity and Context fields, and currentActivity is set
 * to null whenever any activity is destroyed.
 */
@SuppressLint("StaticFieldLeak")
public final class AdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static final AdManager instance = new AdManager();

    private static AdFilter adFilter;
    /**
     * Only read through getErrorCode; nothing in this class assigns it after its initial value.
     */
    private static int errorCode = -1024;

    private static Application application;
    private static Activity currentActivity;

    /**
     * 10 minutes, or 600000 ms, which fits an int. It is the short window for native request caps
     * in shouldRequestAd.
     */
    private static final int requestWindowMillis = (int) TimeUnit.MINUTES.toMillis(10);
    /**
     * 60000 ms, the least gap between two app open shows in onStart.
     */
    private static final int openAdIntervalMillis = (int) TimeUnit.MINUTES.toMillis(1);
    /**
     * getAndSet on this flag lets only the first initialize call proceed, even if calls race.
     * sdkReady is set only by loadPendingAds and decides between queueing a load and running it.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean sdkReady = new AtomicBoolean(false);
    /**
     * Native loads asked for before sdkReady; loadPendingAds replays them and then empties the
     * list.
     */
    private static final ArrayList<NativeAdRequest> nativeRequests = new ArrayList<>();

    /**
     * While true, onStart does not show a loaded app open ad and goes on to loadOpenAd instead.
     */
    private static boolean openAdSuppressed;
    /**
     * Set when loadOpenAd runs before the SDK is ready, so that loadPendingAds issues the app open
     * load later.
     */
    private static boolean openAdPending;
    /**
     * Passed to every AppOpenAd.load; it stays 1 until setupAppOpenAds stores the caller's value.
     */
    private static int openAdOrientation = 1;

    private static String appOpenUnitId;
    /**
     * onStart acts only while these two names are equal, that is, when the activity last resumed
     * is the one given to setupAppOpenAds.
     */
    private static String launchActivityName = "";
    private static String resumedActivityName = "";
    private static AppOpenAdCallback openAdCallback;

    /**
     * At most one loaded rewarded ad is held; showRewardAd clears it so each ad is shown once.
     */
    private static RewardedAd rewardAd;
    private static final ArrayList<UnitAdRequest> rewardQueue = new ArrayList<>();

    private static InterstitialAd interstitialAd;
    /**
     * Together with a non-null interstitialAd, a load time under 4 hours old makes
     * loadInterstitialForUnit skip a new request.
     */
    private static long interstitialLoadTime;
    private static final ArrayList<UnitAdRequest> interstitialQueue = new ArrayList<>();

    private static AppOpenAd appOpenAd;
    /**
     * Same 4-hour freshness rule for appOpenAd, checked by loadOpenAd and onStart.
     */
    private static long appOpenLoadTime;
    private static final ArrayList<UnitAdRequest> rewardInterstitialQueue = new ArrayList<>();

    /**
     * Starts as the theme manager's context so the prefs helpers work before initialize, which
     * then swaps in the application context.
     */
    private static Context appContext = ThemeManager.getInstance().getContext();

    /**
     * Private, so the static instance field is the only AdManager.
     */
    private AdManager() {}

    /**
     * Whether the app asks for ads at all; the splash goes straight on when it is false.
     */
    private static final MutableLiveData<Boolean> adsEnabled = new MutableLiveData<>(true);

    /**
     * The live data itself is returned, so callers can both observe it and post new values.
     */
    public static MutableLiveData<Boolean> getAdsEnabled() {
        return adsEnabled;
    }

    public static Class<HomeActivity> getMainActivityClass() {
        return HomeActivity.class;
    }

    /**
     * Loads and shows one app open ad over the splash, then opens the main activity when the ad is
     * dismissed or fails. A splash that is already finishing (its timeout has opened the main
     * activity) is left alone.
     */
    public final void showSplashAd(Activity activity, String unitId) {
        // This path skips appOpenAd, the filter and the open ad caps. The ad is shown as soon as
        // it loads and is never stored, so onStart cannot show it again.
        AppOpenAd.load(activity, unitId, new AdRequest.Builder().build(), openAdOrientation,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                leaveSplash(activity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                                leaveSplash(activity);
                            }
                        });
                        // show runs only after the content callback is attached, so both dismissal
                        // and a failed show reach leaveSplash.
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        leaveSplash(activity);
                    }
                });
    }

    /**
     * The activity must be an AdActivity, or the cast throws. The isFinishing check stops a second
     * openMainActivity once the splash is already closing.
     */
    private static void leaveSplash(Activity activity) {
        if (!activity.isFinishing()) {
            ((AdActivity) activity).openMainActivity();
        }
    }

    /**
     * Adds one to the unit's stored reward show count, for example 4 becomes 5. apply writes in
     * the background, so the value is visible in memory at once.
     */
    private static void addRewardDayCount(String unitId) {
        SharedPreferences prefs = appContext.getSharedPreferences(
                "com_caldazo_ads",
                Context.MODE_PRIVATE
        );

        String key = PrefKeys.build(unitId, "_reward_show_day_count");
        int count = prefs.getInt(unitId + "_reward_show_day_count", 0);
        prefs.edit().putInt(key, count + 1).apply();
    }

    /**
     * Called from onRewardGranted with the reward name and stores the current time as that name's
     * last show.
     */
    private static void recordRewardShowTime(String unitId) {
        SharedPreferences prefs = appContext.getSharedPreferences(
                "com_caldazo_ads",
                Context.MODE_PRIVATE
        );
        prefs.edit().putLong(
                PrefKeys.build(unitId, "_reward_show_last_time"),
                System.currentTimeMillis()
        ).apply();
    }

    public static int getErrorCode() {
        return errorCode;
    }

    /**
     * MobileAds.initialize completes asynchronously. Until loadPendingAds sets sdkReady, every
     * load method only queues its request.
     */
    public static void initialize(Application app) {
        boolean isInit = initialized.getAndSet(true);
        if (isInit) return;

        appContext = app.getApplicationContext();

        MobileAds.initialize(
                appContext,
                new AdInitializationListener()
        );
    }

    /**
     * Only one app open load runs per call. If the SDK is not ready, it just marks the load
     * pending.
     */
    private static void loadOpenAd() {
        if (!sdkReady.get()) {
            openAdPending = true;
            return;
        }

        // A null filter counts as allowed.
        if (!(adFilter == null || adFilter.isAllowed())) return;
        // An ad loaded 3 hours ago and still held is kept. One loaded 5 hours ago, or none at all,
        // leads to a new load.
        boolean isLoaded = new Date().getTime() - appOpenLoadTime < TimeUnit.HOURS.toMillis(4L) && appOpenAd != null;
        if (isLoaded) return;

        // A fresh callback object is built for each request.
        openAdCallback = new AppOpenAdCallback();
        AdRequest request = new AdRequest.Builder().build();

        String unitId = appOpenUnitId;
        // Both values come from setupAppOpenAds, so a load before it has run throws here.
        Objects.requireNonNull(unitId);
        Application app = application;
        Objects.requireNonNull(app);

        AppOpenAd.load(app, unitId, request, openAdOrientation, openAdCallback);
    }

    /**
     * sdkReady must be set before the replay. Otherwise each load method would append to the very
     * list being iterated.
     */
    public static void loadPendingAds(InitializationStatus status) {
        sdkReady.set(true);
        for (NativeAdRequest request : nativeRequests) {
            loadNativeAd(
                    request.getParent(),
                    request.getUnitId(),
                    request.getType(),
                    request.getListener()
            );
        }

        for (UnitAdRequest request : rewardQueue) {
            String unitId = request.getUnitId();
            loadRewardForUnit(unitId);
        }

        for (UnitAdRequest request : rewardInterstitialQueue) {
            String unitId = request.getUnitId();
            loadRewardInterstitialForUnit(unitId);
        }

        for (UnitAdRequest request : interstitialQueue) {
            String unitId = request.getUnitId();
            loadInterstitialForUnit(unitId);
        }
        // The pending flag is cleared after the load call, and that call now passes the readiness
        // check.
        if (openAdPending) {
            loadOpenAd();
            openAdPending = false;
        }

        nativeRequests.clear();
        rewardQueue.clear();
        interstitialQueue.clear();
    }

    // Limits native requests per unit within a short window and per day.
    private static boolean shouldRequestAd(String unitId) {
        // Caps native requests per unit: up to 6 in a 10-minute window and 30 in a 24-hour window.
        // The same key names as shouldRequestInterstitial are used, so a unit id shared by both
        // methods shares counts.
        Context context = appContext;
        SharedPreferences prefs = context.getSharedPreferences("com_caldazo_ads", Context.MODE_PRIVATE);

        long lastTime = prefs.getLong(unitId + "_last_request_time", 0L);
        int durationCount = prefs.getInt(unitId + "_request_duration_count", 0);

        long dayStart = prefs.getLong(unitId + "_request_day_time", 0L);

        int dayCount = prefs.getInt(unitId + "_request_day_count", 0);

        long dayMillis = TimeUnit.DAYS.toMillis(1L);
        long now = System.currentTimeMillis();
        int durationLimit = 6;

        // The day window starts at the first request after the previous window ran out, not at
        // midnight.
        if (now - dayStart < dayMillis) {
            if (dayCount < 30) {

                // Example: the window opened 4 minutes ago with 6 requests. The 7th is refused and
                // not counted toward the day. After 10 minutes the next request restarts the
                // window at 1.
                if (now - lastTime < requestWindowMillis) {
                    if (durationCount >= durationLimit) {
                        return false;
                    }
                    prefs.edit().putInt(unitId + "_request_duration_count", ++durationCount).apply();
                } else {
                    prefs.edit().putLong(unitId + "_last_request_time", now).apply();
                    prefs.edit().putInt(unitId + "_request_duration_count", 1).apply();
                }
                prefs.edit().putInt(unitId + "_request_day_count", ++dayCount).apply();
                return true;
            }
            return false;
        }

        // There is no current day window, or this is the first request ever (stored time 0), so
        // all four counters restart with this request counted as the first.
        prefs.edit().putLong(unitId + "_last_request_time", now).apply();
        prefs.edit().putLong(unitId + "_request_day_time", now).apply();
        prefs.edit().putInt(unitId + "_request_duration_count", 1).apply();
        prefs.edit().putInt(unitId + "_request_day_count", 1).apply();
        return true;
    }

    /**
     * Requests made before the SDK is ready are queued with their parent view and listener and
     * replayed later with the same arguments.
     */
    private static void loadNativeAd(ViewGroup parent, String unitId, int layoutType, AdListener listener) {
        Context context = appContext;

        if (!sdkReady.get()) {
            nativeRequests.add(new NativeAdRequest(parent, unitId, layoutType, listener));
            return;
        }

        // When capped, the parent is left as it is, with any earlier ad still in it.
        if (!shouldRequestAd(unitId))
            return;

        // The old content is removed and the parent hidden before the new load starts.
        parent.removeAllViews();
        parent.setVisibility(View.GONE);

        int layoutResId = R.layout.admob_native_ad_small_view;
        // Type 2 picks the big layout; any other value falls back to the small one.
        if (layoutType == 2) {
            layoutResId = R.layout.admob_native_ad_big_view;
        }

        TemplateView view = (TemplateView) ViewInflater.inflate(
                context,
                layoutResId
        );

        AdLoader.Builder loaderBuilder = new AdLoader.Builder(
                context,
                unitId
        );

        loaderBuilder.forNativeAd(
                new AdViewHolder(
                        view,
                        parent
                )
        );

        loaderBuilder.withAdListener(listener);

        loaderBuilder.build().loadAd(
                new AdRequest.Builder().build()
        );
    }

    /**
     * The cooldown is 5 minutes, or 300000 ms, and must be strictly exceeded. A name never shown
     * reads 0, so it passes at once.
     */
    public static boolean isRewardCooldownOver(String rewardName) {
        String key = rewardName + "_reward_show_last_time";

        long lastShow = appContext.getSharedPreferences(
                "com_caldazo_ads",
                Context.MODE_PRIVATE
        ).getLong(key, 0L);

        long cooldownMillis = 5L * 60L * 1000L;

        return System.currentTimeMillis() - lastShow > cooldownMillis;
    }

    /**
     * Allows up to 30 reward shows per unit in a 24-hour window. When the window has run out, this
     * check itself resets the window start to now and the count to 0. The count is raised
     * elsewhere, by addRewardDayCount.
     */
    private static boolean isRewardAllowedToday(String unitId) {
        SharedPreferences prefs = appContext.getSharedPreferences(
                "com_caldazo_ads",
                Context.MODE_PRIVATE
        );

        long lastDay = prefs.getLong(unitId + "_reward_show_day_time", 0L);

        long now = System.currentTimeMillis();
        int dayLimit = 30;

        if (now - lastDay < TimeUnit.DAYS.toMillis(1L)) {
            if (prefs.getInt(unitId + "_reward_show_day_count", 0) >= dayLimit) {
                return false;
            }
        } else {
            prefs.edit().putLong(unitId + "_reward_show_day_time", now).apply();
            prefs.edit().putInt(unitId + "_reward_show_day_count", 0).apply();
        }
        return true;
    }

    public static boolean isRewardLoaded() {
        return rewardAd != null;
    }

    /**
     * The cooldown is checked first, then the day cap, and each failure reports through its own
     * callback method. The unit id goes into the Ref holder so the load callback can read it
     * later.
     */
    public static void loadRewardAd(
            FragmentActivity activity,
            String rewardName,
            AdLoadCallback callback
    ) {
        String unitId = "ca-app-pub-0000000000000000/0000000000";
        Ref.ObjectRef<String> unitIdRef = new Ref.ObjectRef<>();
        unitIdRef.element = unitId;

        if (!isRewardCooldownOver(rewardName)) {
            callback.dismissLoading();
            return;
        }

        if (!isRewardAllowedToday(unitId)) {
            callback.showNoCountError();
            return;
        }

        RewardedAd.load(
                activity,
                unitId,
                new AdRequest.Builder().build(),
                new RewardShowCallback(
                        callback,
                        activity,
                        rewardName,
                        unitIdRef
                )
        );
    }

    /**
     * The last show time is keyed by reward name, the day count by unit id; the listener runs
     * after both are written.
     */
    public static void onRewardGranted(
            String rewardName,
            String unitId,
            AdCompletionListener listener,
            RewardItem reward
    ) {
        recordRewardShowTime(rewardName);
        addRewardDayCount(unitId);
        listener.onComplete();
    }

    public static void setAdFilter(AdFilter adFilter) {
        AdManager.adFilter = adFilter;
    }

    /**
     * If the cooldown is still running, it returns without touching rewardAd. Otherwise it clears
     * the field even when no ad was loaded, so the next show needs a new load.
     */
    public static void showRewardAd(
            FragmentActivity activity,
            String rewardName,
            AdCompletionListener callback
    ) {
        if (!isRewardCooldownOver(rewardName)) {
            return;
        }

        RewardedAd ad = rewardAd;
        if (ad != null) {
            String unitId = ad.getAdUnitId();
            ad.show(
                    activity,
                    new PlacementCallback(
                            rewardName,
                            unitId,
                            callback
                    )
            );
        }
        rewardAd = null;
    }

    // Limits interstitial requests per unit within a short window and per day.
    private static boolean shouldRequestInterstitial(String unitId) {
        Context context = appContext;
        SharedPreferences prefs = context.getSharedPreferences("com_caldazo_ads", Context.MODE_PRIVATE);

        long lastTime = prefs.getLong(unitId + "_last_request_time", 0L);
        int durationCount = prefs.getInt(unitId + "_request_duration_count", 0);
        long dayStart = prefs.getLong(unitId + "_request_day_time", 0L);

        int dayCount = prefs.getInt(unitId + "_request_day_count", 0);
        long now = System.currentTimeMillis();
        long dayMillis = TimeUnit.DAYS.toMillis(1L);
        int dayLimit = 30;
        int durationLimit = 12;

        if (now - dayStart < dayMillis) {
            if (dayCount < dayLimit) {
                // Example: the 13th request within 5 minutes is refused; once the window has
                // passed, the count restarts at 1.
                if (now - lastTime < 5L * 60L * 1000L) {
                    if (durationCount >= durationLimit) {
                        return false;
                    }
                    prefs.edit().putInt(unitId + "_request_duration_count", ++durationCount).apply();
                } else {
                    prefs.edit().putLong(unitId + "_last_request_time", now).apply();
                    prefs.edit().putInt(unitId + "_request_duration_count", 1).apply();

                }
                prefs.edit().putInt(unitId + "_request_day_count", ++dayCount).apply();
                return true;
            }
            return false;
        }

        prefs.edit().putLong(unitId + "_last_request_time", now).apply();
        prefs.edit().putLong(unitId + "_request_day_time", now).apply();
        prefs.edit().putInt(unitId + "_request_duration_count", 1).apply();
        prefs.edit().putInt(unitId + "_request_day_count", 1).apply();

        return true;
    }

    /**
     * Before the SDK is ready, each unit id is queued at most once, so repeated calls give a
     * single load later.
     */
    private static void loadRewardForUnit(String unitId) {
        Context context = appContext;

        if (!(sdkReady.get())) {
            boolean hasId = false;
            for (UnitAdRequest request : rewardQueue) {
                if (Objects.equals(request.getUnitId(), unitId)) {
                    hasId = true;
                    break;
                }
            }
            if (!hasId) {
                rewardQueue.add(new UnitAdRequest(unitId));
            }
            return;
        }

        // Once ready, only the reward day cap is checked here.
        if ((isRewardAllowedToday(unitId))) {
            RewardedAd.load(
                    context,
                    unitId,
                    new AdRequest.Builder().build(),
                    new RewardAdCallback()
            );
        }
    }

    private static void loadInterstitialForUnit(String unitId) {
        if (!(sdkReady.get())) {
            boolean hasId = false;
            for (UnitAdRequest request : interstitialQueue) {
                if (Objects.equals(request.getUnitId(), unitId)) {
                    hasId = true;
                    break;
                }
            }
            if (!hasId) {
                interstitialQueue.add(new UnitAdRequest(unitId));
            }
            return;
        }

        // A held interstitial that is under 4 hours old makes this call do nothing.
        if (new Date().getTime() - interstitialLoadTime < TimeUnit.HOURS.toMillis(4L) && interstitialAd != null)
            return;

        if (shouldRequestInterstitial(unitId)) {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(appContext, unitId, request, new InterstitialAdCallback());
        }
    }

    /**
     * Reward interstitials have their own day keys. Before the SDK is ready, unit ids are queued
     * once each.
     */
    private static void loadRewardInterstitialForUnit(String unitId) {
        Context context = appContext;

        if (!(sdkReady.get())) {
            boolean hasId = false;
            for (UnitAdRequest request : rewardInterstitialQueue) {
                if (Objects.equals(request.getUnitId(), unitId)) {
                    hasId = true;
                    break;
                }
            }
            if (!hasId)
                rewardInterstitialQueue.add(new UnitAdRequest(unitId));
            return;
        }

        boolean isRequestToday = false;

        SharedPreferences prefs = context.getSharedPreferences("com_caldazo_ads", Context.MODE_PRIVATE);
        long timeKey = prefs.getLong(unitId + "_reward_interstitial_show_day_time", 0L);

        long now = System.currentTimeMillis();
        int dayLimit = 30;

        if (now - timeKey < TimeUnit.DAYS.toMillis(1L)) {
            // The count is read here but not raised, so this check only refuses once something
            // else has stored 30 or more.
            isRequestToday = prefs.getInt(unitId + "_reward_interstitial_show_day_count", 0) < dayLimit;
        } else {
            prefs.edit().putLong(unitId + "_reward_interstitial_show_day_time", now).apply();
            prefs.edit().putInt(unitId + "_reward_interstitial_show_day_count", 0).apply();
            isRequestToday = true;
        }

        if (isRequestToday) {
            AdRequest request = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(context, unitId, request, new RewardedInterstitialAdCallback());
        }
    }

    public final void setupAppOpenAds(Activity activity, String unitId, int orientation) {
        // Launch and resumed names start out equal, so the next foreground onStart counts the app
        // as being on the launch activity.
        appOpenUnitId = unitId;
        String localClassName = activity.getLocalClassName();
        launchActivityName = localClassName;
        resumedActivityName = localClassName;
        application = activity.getApplication();
        openAdOrientation = orientation;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        // Registering with ProcessLifecycleOwner routes app-wide foreground events to onStart(). Calling
        // this more than once registers this instance again.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The AdManager argument is ignored; these static forwarders let other classes reach the
     * private helpers.
     */
    public static final void increaseRewardDayCount(AdManager adManager, String unitId) {
        addRewardDayCount(unitId);
    }

    public static final void requestOpenAd(AdManager adManager) {
        loadOpenAd();
    }

    public static final void saveRewardShowTime(AdManager adManager, String rewardName) {
        recordRewardShowTime(rewardName);
    }

    /**
     * Load callbacks publish their results through these setters. The load time should be set with
     * the ad: a time left at 0 makes the 4-hour checks treat the ad as stale.
     */
    public static final void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    public static final void setInterstitialLoadTime(long loadTime) {
        interstitialLoadTime = loadTime;
    }

    public static final void setAppOpenAd(AppOpenAd ad) {
        appOpenAd = ad;
    }

    public static final void setAppOpenLoadTime(long loadTime) {
        appOpenLoadTime = loadTime;
    }

    /**
     * Nothing in onStart clears this flag, so it holds until it is set to false again.
     */
    public static final void setOpenAdSuppressed(boolean suppressAdOpenOnce) {
        openAdSuppressed = suppressAdOpenOnce;
    }

    public static final void setRewardAd(RewardedAd ad) {
        rewardAd = ad;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    // Shows a loaded app open ad on return to the launch activity, otherwise loads one.
    @Override
    public final void onStart(LifecycleOwner owner) {
        // App open shows are capped at 30 per 24-hour window, with at least 60 seconds between
        // shows. Example: if the app comes back 30 seconds after a show, the method returns
        // without showing or loading.
        if (Objects.equals(launchActivityName, resumedActivityName)) {
            AdFilter adFilter = AdManager.adFilter;
            if (adFilter == null || adFilter.isAllowed()) {
                if (!openAdSuppressed) {
                    boolean isLoaded = new Date().getTime() - appOpenLoadTime < TimeUnit.HOURS.toMillis(4L) && appOpenAd != null;
                    if (isLoaded) {
                        // The application comes from setupAppOpenAds; requireNonNull throws if
                        // that has not run.
                        Context context = application;
                        Objects.requireNonNull(context);
                        SharedPreferences prefs = context.getSharedPreferences("com_caldazo_ads", Context.MODE_PRIVATE);

                        long lastShowTime = prefs.getLong("key_open_ad_last_request_time", 0L);
                        long dayStart = prefs.getLong("key_open_ad_day_request_time", 0L);
                        int dayCount = prefs.getInt("key_open_ad_day_request_count", 0);
                        int dayLimit = 30;
                        long now = System.currentTimeMillis();

                        if (now - dayStart < TimeUnit.DAYS.toMillis(1L)) {
                            if (dayCount < dayLimit) {
                                if (now - lastShowTime >= openAdIntervalMillis) {
                                    prefs.edit().putLong("key_open_ad_last_request_time", now).apply();
                                    prefs.edit().putInt("key_open_ad_day_request_count", dayCount + 1).apply();
                                } else
                                    return;
                            } else
                                return;
                        } else {
                            // The day window has run out, so it restarts with this show counted as
                            // the first.
                            prefs.edit().putLong("key_open_ad_last_request_time", now).apply();
                            prefs.edit().putLong("key_open_ad_day_request_time", now).apply();
                            prefs.edit().putInt("key_open_ad_day_request_count", 1).apply();
                        }

                        OpenAdContentCallback contentCallback = new OpenAdContentCallback();
                        AppOpenAd ad = appOpenAd;
                        Objects.requireNonNull(ad);
                        ad.setFullScreenContentCallback(contentCallback);

                        // Set by the activity start and resume callbacks. It is null if the latest
                        // activity event was a destroy, and then requireNonNull throws.
                        Activity activity = currentActivity;
                        Objects.requireNonNull(activity);
                        ad.show(activity);
                        return;
                    }
                }
                // Reached when no fresh ad is held or when showing is suppressed.
                loadOpenAd();
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any activity being destroyed sets this to null, even one that is not the current one.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {}

    /**
     * The resumed name is what onStart() compares with the launch activity name.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        resumedActivityName = activity.getLocalClassName();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /**
     * Set on start as well as on resume, so the field is already filled before the resume
     * callback.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}
}
