package com.caldazo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.caldazo.noiz.activity.HomeActivity;
import com.google.android.ump.UserMessagingPlatform;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theLauncherShowsOneAllowedAdThenEndsOnHomeOnce() {
        // A fresh launch shows the splash ad at once. Closing it must land on the main screen,
        // with each started exactly once.
        assertTrue(Host.launchApp() instanceof com.google.android.gms.ads.AdActivity);
        Host.closeAd();
        assertTrue(Host.top() instanceof HomeActivity);
        assertEquals(1, Host.startCount(com.google.android.gms.ads.AdActivity.class));
        assertEquals(1, Host.startCount(HomeActivity.class));
    }

    @Test
    public void failedAdGoesOnToHomeOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the ad cannot load. The splash must still go on to the main
        // screen once, with no ad started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host.launchApp();
        assertTrue(Host.top() instanceof HomeActivity);
        assertEquals(0, Host.startCount(com.google.android.gms.ads.AdActivity.class));
        assertEquals(1, Host.startCount(HomeActivity.class));
    }

    @Test
    public void timeoutOpensHomeOnceWhileTheAdIsUp() {
        Host.launchApp();
        AdActivity splash = Host.activity(AdActivity.class);
        // Five seconds is past the splash timeout while the ad is still up, so the main screen
        // opens over it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Host.settle();
        assertTrue(Host.top() instanceof HomeActivity);
        // The ad closes behind the main screen; the finished splash does not open it again.
        Host.activity(com.google.android.gms.ads.AdActivity.class).finish();
        Host.settle();
        assertEquals(1, Host.startCount(HomeActivity.class));
        // Nor does a consent answer that comes after the timeout and allows no ads.
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent", Context.MODE_PRIVATE).edit().clear().commit();
        AdActivity.onConsentInfoUpdated(UserMessagingPlatform.getConsentInformation(splash), splash);
        Host.settle();
        assertEquals(1, Host.startCount(HomeActivity.class));
    }
}
