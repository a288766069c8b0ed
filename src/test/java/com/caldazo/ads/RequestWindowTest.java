package com.caldazo.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/**
 * shouldRequestAd, the native ad request budget: 6 in a 10-minute window, 30 a rolling day. Nothing
 * in the app reaches its loader (see AdManager.loadPendingAds), so it is called by reflection.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestWindowTest {
    private static final String UNIT = "ca-app-pub-0000000000000000/1111111111";

    private static boolean request() throws Exception {
        Method method = AdManager.class.getDeclaredMethod("shouldRequestAd", String.class);
        method.setAccessible(true);
        return (Boolean) method.invoke(null, UNIT);
    }

    @Test
    public void sixRequestsAWindowAndThirtyADay() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com_caldazo_ads", 0);
        for (int i = 0; i < 6; i++) {
            assertTrue(request());
        }
        assertFalse(request());

        prefs.edit().putLong(UNIT + "_last_request_time", System.currentTimeMillis() - 10 * 60_000 - 1).apply();
        assertTrue(request());

        prefs.edit().putLong(UNIT + "_last_request_time", 0L).putInt(UNIT + "_request_day_count", 30).apply();
        assertFalse(request());

        prefs.edit().putLong(UNIT + "_request_day_time", System.currentTimeMillis() - 24 * 3600_000L - 1).apply();
        assertTrue(request());
    }
}
