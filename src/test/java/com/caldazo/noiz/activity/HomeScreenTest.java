package com.caldazo.noiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.noiz.fragment.MicrophoneView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.sound.SoundViewModel;
import audio.SoundPlayer;
import host.Host;
import prefs.ConsentHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void openMainScreen() {
        Host.launchApp();
        Host.closeAd();
    }

    /**
     * Reads a private field by reflection. The owner is null for a static field.
     */
    public static Object read(Object owner, Class<?> type, String field) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(owner);
    }

    public static MediaPlayer playing() throws Exception {
        // SoundPlayer keeps its player in a static field; null means nothing is playing.
        return (MediaPlayer) read(null, SoundPlayer.class, "currentPlayer");
    }

    /** The clock's text is the wall time in this form, read around one tick of the clock. */
    public static void assertShowsNow(MicrophoneView clock, String form) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat(form, Locale.getDefault());
        // Formatting before and after the tick lets the second roll over during the call, e.g.
        // 235959 then 000000.
        String before = format.format(new Date());
        MicrophoneView.onTimerTick(clock);
        String shown = (String) read(clock, MicrophoneView.class, "timeText");
        String after = format.format(new Date());
        assertTrue(shown + " is not " + before, shown.equals(before) || shown.equals(after));
    }

    @Test
    public void clockShowsTheTimeInTheChosenForm() throws Exception {
        MicrophoneView clock = Host.find(R.id.clock);
        // The default display is 24-hour.
        assertShowsNow(clock, "HHmmss");

        SoundViewModel model = new ViewModelProvider((HomeActivity) Host.top()).get(SoundViewModel.class);
        // With 12-hour set the text uses hh. With seconds off the text still holds them, and only
        // fullDisplay turns false.
        model.getDisplayHours24().setValue(false);
        model.getDisplaySecond().setValue(false);
        assertShowsNow(clock, "hhmmss");
        assertFalse((Boolean) read(clock, MicrophoneView.class, "fullDisplay"));
    }

    @Test
    public void theClockStopsTickingOnceTheScreenIsGone() throws Exception {
        MicrophoneView clock = Host.find(R.id.clock);
        Host.top().finish();
        Host.settle();
        // Finishing the screen must remove the clock's pending tick, or the handler would keep
        // ticking after it is gone.
        assertFalse(((android.os.Handler) read(clock, MicrophoneView.class, "handler")).hasMessagesOrCallbacks());
    }

    @Test
    public void aTappedFreeSoundPlaysAndIsStoredAndTheControlStopsIt() throws Exception {
        // Index 1 is the free rain sound. One second lets the player prepare and start.
        Host.click(Host.findAll(R.id.sound_bg).get(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(playing().isPlaying());
        assertEquals("sound_rain", ConsentHelper.getString("key_sound_name", null));

        // The control toggles: the first tap stops and drops the player, the second starts it
        // again.
        Host.click(R.id.sound_selected_playing);
        assertNull(playing());
        Host.click(R.id.sound_selected_playing);
        assertTrue(playing().isPlaying());
    }
}
