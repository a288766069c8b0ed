package com.caldazo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rewarded ad's cooldown (per sound) and daily limit (per ad unit), in AdManager's stored keys.
 * One test: AdManager keeps the first test's context for the whole JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardLimitTest {
    private static final String UNIT = "ca-app-pub-0000000000000000/0000000000";

    @Test
    public void cooldownClosesTheLoadingAndAnExhaustedDayShowsTheNoCountMessage() {
        Host.launchApp();
        Host.closeAd();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com_caldazo_ads", 0);
        long now = System.currentTimeMillis();
        // Four minutes since this sound's last rewarded show is still inside its cooldown.
        prefs.edit().putLong("sound_thunder_reward_show_last_time", now - 4 * 60_000).apply();
        Host.click(Host.tile(13));
        Host.click(R.id.button_positive);
        // Inside the cooldown, agreeing closes the loading view and starts no ad. AdActivity stays
        // at 1, the launch ad.
        assertNull(Host.find(R.id.loading_view));
        assertEquals(1, Host.startCount(com.google.android.gms.ads.AdActivity.class));

        // Today's 30th ad still plays and is counted; the next try finds none left.
        prefs.edit().putLong(UNIT + "_reward_show_day_time", now).putInt(UNIT + "_reward_show_day_count", 29).apply();
        Host.click(Host.tile(10));
        Host.click(R.id.button_positive);
        Host.closeAd();
        // The 30th ad was allowed and unlocked the sound, so its VIP badge is gone.
        assertEquals(View.GONE, Host.tile(10).findViewById(R.id.sound_vip).getVisibility());
        Host.click(Host.tile(11));
        Host.click(R.id.button_positive);
        // The 31st try gets the no-count message instead of an ad, so AdActivity stays at 2: the
        // launch ad and the 30th.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rewarded_ad_no_count),
                ((TextView) Host.find(R.id.dialog_content)).getText().toString());
        assertEquals(2, Host.startCount(com.google.android.gms.ads.AdActivity.class));
        Host.click(R.id.button_positive);
        // Confirming the message leads on to the purchase offer, and tile 11 stays locked.
        assertNotNull(Host.find(R.id.button_purchase));
        assertEquals(View.VISIBLE, Host.tile(11).findViewById(R.id.sound_vip).getVisibility());
    }
}
