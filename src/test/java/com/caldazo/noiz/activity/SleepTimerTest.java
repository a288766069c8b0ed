package com.caldazo.noiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caldazo.noiz.fragment.MicrophoneView;
import com.caldazo.noiz.view.TimerSeekBar;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.lifecycle.AppLifecycleOwner;
import app.util.TimeFormatter;
import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    @Test
    public void theSleepTimerCountsDownOnTheClockAndEndsPlayback() throws Exception {
        Host.launchApp();
        Host.closeAd();
        Host.click(Host.findAll(R.id.sound_bg).get(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TimerSeekBar bar = Host.find(R.id.timer_bar);
        View thumb = bar.findViewById(R.id.thumb);
        float step = (bar.getWidth() - thumb.getWidth()) / 60f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, thumb.getWidth() / 2f + 1.5f * step, 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        long left = AppLifecycleOwner.getTimeLeft().getValue();
        assertTrue(left > 58_000 && left <= 60_000);
        assertEquals(TimeFormatter.formatMillis(left), HomeScreenTest.read(Host.find(R.id.clock), MicrophoneView.class, "timeText"));
        assertTrue(HomeScreenTest.playing().isPlaying());

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertNull(HomeScreenTest.playing());
    }
}
