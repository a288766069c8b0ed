package app.sounddialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.caldazo.noiz.activity.HomeScreenTest;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import com.google.android.gms.ads.AdActivity;

import host.Host;
import prefs.ConsentHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Each test takes its own VIP sound: a sound unlocked by an ad stays unlocked for the process. */
@RunWith(RobolectricTestRunner.class)
public class SoundLockTest {

    @Before
    public void openMainScreen() {
        Host.launchApp();
        Host.closeAd();
    }

    /**
     * The VIP badge on a tile is VISIBLE while the sound is locked and GONE once it is unlocked.
     */
    private static int badge(int index) {
        return Host.tile(index).findViewById(R.id.sound_vip).getVisibility();
    }

    @Test
    public void aLockedSoundOpensTheLockDialog() {
        // Tile 6 is Stream, a VIP sound.
        Host.click(Host.tile(6));
        assertEquals("Stream", ((TextView) Host.find(R.id.sound_name)).getText().toString());
        assertNotNull(Host.find(R.id.button_positive));
        assertNotNull(Host.find(R.id.button_negative));
        assertNotNull(Host.find(R.id.remove_ad));
    }

    @Test
    public void watchAdUnlocksAndPlaysTheSound() throws Exception {
        Host.click(Host.tile(7));
        Host.click(R.id.button_positive);
        // Watch ad opens the rewarded ad screen; closing it grants the unlock.
        assertTrue(Host.top() instanceof AdActivity);
        Host.closeAd();
        // A second of looper time lets the unlocked sound start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("sound_airplane", ConsentHelper.getString("key_sound_name", null));
        assertTrue(HomeScreenTest.playing().isPlaying());
        assertEquals(View.GONE, badge(7));
    }

    @Test
    public void cancelLeavesTheSoundLocked() {
        Host.click(Host.tile(8));
        Host.click(R.id.button_negative);
        // Cancel closes the dialog without unlocking, so a second tap opens it again.
        assertNull(Host.find(R.id.sound_name));
        assertEquals(View.VISIBLE, badge(8));
        Host.click(Host.tile(8));
        assertNotNull(Host.find(R.id.sound_name));
    }

    @Test
    public void aFailedLoadShowsTheFailureMessage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the ad load fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host.click(Host.tile(9));
        Host.click(R.id.button_positive);
        // The loading view is gone and the failure dialog shows in its place.
        assertNull(Host.find(R.id.loading_view));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rewarded_ad_failed_content),
                ((TextView) Host.find(R.id.dialog_content)).getText().toString());
        Host.click(R.id.button_positive);
        assertNull(Host.find(R.id.dialog_content));
        // The sound stays locked after the failure.
        assertEquals(View.VISIBLE, badge(9));
    }
}
