package audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Before
    public void mediaIsKnown() {
        Host.registerSounds();
    }

    /**
     * Reads a private static player field by reflection.
     */
    private static MediaPlayer player(String name) throws Exception {
        Field field = SoundPlayer.class.getDeclaredField(name);
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }

    @Test
    public void anUnknownKeyPlaysNothing() throws Exception {
        SoundPlayer.INSTANCE.play("sound_none");
        // An unknown key leaves no current player.
        assertNull(player("currentPlayer"));
    }

    @Test
    public void aLoopFadesInThenHandsOverToTheOtherPlayerBeforeItEnds() throws Exception {
        SoundPlayer.INSTANCE.play("sound_rain");
        MediaPlayer first = player("currentPlayer");
        MediaPlayer second = player("nextPlayer");
        assertTrue(first.isPlaying());
        // Playback starts at volume 0 and fades in.
        assertEquals(0f, shadowOf(first).getLeftVolume(), 0.01f);

        // After the 5 s fade the volume is full, and the next player is still idle.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1f, shadowOf(first).getLeftVolume(), 0.01f);
        assertFalse(second.isPlaying());

        // The 60 s track hands over at 60 s less the 5 s fade, while it fades out.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertTrue(second.isPlaying());
        // Halfway through the 5 s cross-fade both sit near 0.5: the first below 0.6, the second
        // above 0.4.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(first).getLeftVolume() < 0.6f);
        assertTrue(shadowOf(second).getLeftVolume() > 0.4f);
    }

    @Test
    public void stopAllDropsTheQueuedHandover() throws Exception {
        SoundPlayer.INSTANCE.play("sound_rain");
        MediaPlayer second = player("nextPlayer");
        SoundPlayer.INSTANCE.stopAll();
        // A full track length passes; the handover queued for 55 s must not start the second
        // player.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertNull(player("currentPlayer"));
        assertFalse(shadowOf(second).getState() == org.robolectric.shadows.ShadowMediaPlayer.State.STARTED);
    }

    @Test
    public void choosingTheSameSoundAgainMidFadeLeavesTheReleasedPlayerAlone() throws Exception {
        SoundPlayer.INSTANCE.play("sound_rain");
        // Playing the same key again gives up this player; its volume must stay 0 through the fade
        // time.
        MediaPlayer released = player("currentPlayer");
        SoundPlayer.INSTANCE.play("sound_rain");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0f, shadowOf(released).getLeftVolume(), 0f);
    }
}
