package com.caldazo.noiz.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.lifecycle.AppLifecycleOwner;
import app.view.IntCallbackHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimerSeekBarTest {

    private static void touch(TimerSeekBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theEndsOfTheBarAreOffAndTheFullHour() {
        Application app = RuntimeEnvironment.getApplication();
        TimerSeekBar bar = new TimerSeekBar(app, null);
        bar.setListener(new IntCallbackHolder());
        bar.measure(View.MeasureSpec.makeMeasureSpec(620, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 620, 40);
        int halfThumb = bar.findViewById(R.id.thumb).getWidth() / 2;

        touch(bar, 619);
        assertEquals(60 * 60000L, (long) AppLifecycleOwner.getTimerDuration().getValue());
        assertEquals(11, (int) AppLifecycleOwner.getTimerState().getValue());

        touch(bar, halfThumb - 1);
        assertEquals(0L, (long) AppLifecycleOwner.getTimerDuration().getValue());
        assertEquals(0, (int) AppLifecycleOwner.getTimerState().getValue());
    }
}
