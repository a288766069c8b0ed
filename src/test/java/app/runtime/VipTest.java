package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.noiz.activity.HomeActivity;
import com.caldazo.noiz.activity.HomeScreenTest;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.sound.SoundViewModel;
import host.Host;
import prefs.ConsentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Launching shows an ad first; closing it leaves the home screen on top.
     */
    private static void openMainScreen() {
        Host.launchApp();
        Host.closeAd();
    }

    @Test
    public void theBannerOpensTheOfferAndPurchaseEndsInTheFailedDialog() {
        openMainScreen();
        Host.click(R.id.item_vip);
        // Back closes the offer without buying.
        Host.click(R.id.button_back);
        assertNull(Host.find(R.id.button_purchase));

        Host.click(R.id.item_vip);
        Host.click(R.id.button_purchase);
        // Buying closes the offer and shows the failure dialog; VIP stays off and the banner
        // stays.
        assertNull(Host.find(R.id.button_purchase));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.vip_purchase_failed),
                ((TextView) Host.find(R.id.dialog_content)).getText().toString());
        Host.click(R.id.button_positive);
        assertFalse(StringCache.isVip());
        assertNotNull(Host.find(R.id.item_vip));
    }

    @Test
    public void removeAdsInTheLockDialogReachesTheSameOffer() {
        openMainScreen();
        // Tile 6 is a VIP sound, so tapping it opens the lock dialog.
        Host.click(Host.tile(6));
        Host.click(R.id.remove_ad);
        // Remove ads swaps the lock dialog for the purchase offer.
        assertNull(Host.find(R.id.sound_name));
        assertNotNull(Host.find(R.id.button_purchase));
    }

    @Test
    public void withVipSetTheBannerHidesAndAVipSoundPlaysWithoutTheLock() throws Exception {
        ConsentHelper.putString("KEY_VIP_TYPE", "vip_lifetime");
        openMainScreen();
        assertNull(Host.find(R.id.item_vip));
        assertEquals(View.GONE, Host.tile(6).findViewById(R.id.sound_vip).getVisibility());
        Host.click(Host.tile(6));
        // Lets the main looper run for a second so that playback can start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(Host.find(R.id.sound_name));
        // The chosen sound is stored under key_sound_name.
        assertEquals("sound_stream", ConsentHelper.getString("key_sound_name", null));
        assertTrue(HomeScreenTest.playing().isPlaying());
    }

    @Test
    public void aFreshStartIsVipNone() {
        openMainScreen();
        SoundViewModel model = new ViewModelProvider((HomeActivity) Host.top()).get(SoundViewModel.class);
        // With nothing stored, the VIP type starts as vip_none and the banner shows.
        assertEquals("vip_none", model.getVipType().getValue());
        assertFalse(StringCache.isVip());
        assertNotNull(Host.find(R.id.item_vip));
    }
}
