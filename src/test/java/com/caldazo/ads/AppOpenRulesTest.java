package com.caldazo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.caldazo.noiz.activity.HomeActivity;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App open shows on coming back: a minute apart, 30 a rolling day, in AdManager's key_open_ad_*
 * keys. One test: AdManager keeps the first test's context for the whole JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenRulesTest {
    /**
     * These three keys are the stored rule state; the test edits them directly to stand in for
     * time passing.
     */
    private static final String LAST = "key_open_ad_last_request_time";
    private static final String DAY = "key_open_ad_day_request_time";
    private static final String COUNT = "key_open_ad_day_request_count";

    @Test
    public void showsAreAMinuteApartAndThirtyARollingDay() {
        Host.launchApp();
        Host.closeAd();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com_caldazo_ads", 0);
        // Coming back after a second shows an app open ad. Only these returns are counted under
        // COUNT, not the launch ad, so it reads 1.
        Host.background(1_000);
        Host.closeAd();
        assertEquals(1, prefs.getInt(COUNT, 0));

        // Moving the last show a minute back meets the gap, so the next return shows and counts a
        // second ad.
        prefs.edit().putLong(LAST, System.currentTimeMillis() - 60_000).apply();
        Host.background(1_000);
        Host.closeAd();
        assertEquals(2, prefs.getInt(COUNT, 0));

        // With 30 counted inside the day, coming back shows no ad and the main screen stays on
        // top.
        prefs.edit().putLong(LAST, System.currentTimeMillis() - 60_000).putInt(COUNT, 30).apply();
        Host.background(1_000);
        assertTrue(Host.top() instanceof HomeActivity);

        // A day start 86,400,001 ms back begins a new day, so the count restarts at 1.
        prefs.edit().putLong(DAY, System.currentTimeMillis() - 24 * 3600_000L - 1).apply();
        Host.background(1_000);
        Host.closeAd();
        assertEquals(1, prefs.getInt(COUNT, 0));
    }
}
