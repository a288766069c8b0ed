package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldazo.noiz.activity.HomeActivity;
import com.google.android.gms.ads.AdActivity;

import host.Host;
import prefs.ConsentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One test: app open ads are set up once a process. */
@RunWith(RobolectricTestRunner.class)
public class VipAdsTest {

    @Test
    public void withVipStoredTheAppStartsWithNoAdAndComingBackShowsNone() {
        // Stored before onCreate runs again, as if the app starts with VIP already bought.
        ConsentHelper.putString("KEY_VIP_TYPE", "vip_lifetime");
        // The app starts again, now with VIP stored.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(Host.launchApp() instanceof HomeActivity);
        assertEquals(1, Host.startCount(HomeActivity.class));
        // Two minutes away is past the one-minute gap, yet no app open ad shows.
        Host.background(120_000);
        assertTrue(Host.top() instanceof HomeActivity);
        // Not even the launch ad was started.
        assertEquals(0, Host.startCount(AdActivity.class));
    }
}
