package com.caldazo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldazo.noiz.activity.HomeActivity;
import com.google.android.gms.ads.AdActivity;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test: the process lifecycle and AdManager's app open state are process-wide. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void comingBackShowsAnAppOpenAdOnceAndNotAgainWithinAMinute() {
        Host.launchApp();
        Host.closeAd();
        Host.background(2_000);
        // Two seconds away is enough for an app open ad to show on return.
        assertTrue(Host.top() instanceof AdActivity);
        Host.closeAd();
        assertTrue(Host.top() instanceof HomeActivity);
        Host.background(30_000);
        // At 30 s, within a minute of the last ad, no ad shows.
        assertTrue(Host.top() instanceof HomeActivity);
        // Two starts: the launch ad and the first return ad.
        assertEquals(2, Host.startCount(AdActivity.class));
    }
}
