/*
 * Draws a dot-matrix clock: a background grid of rounded cells plus six digits, each a 3x5
 * pattern, showing either the wall-clock time or the sleep timer's remaining time. updateTime
 * chooses the text, invalidates the view and reposts itself every 500 ms through a
 * MicrophoneUpdater on a main-thread handler. The constructor subscribes four lambdas to LiveData
 * from SoundViewModel and SleepTimerState; they set the 24-hour, seconds, timer-active and text
 * fields. While the timer state is 11, updateTime derives the remaining time itself. When that
 * time runs out, it writes 12 and zeros back into the shared SleepTimerState.
 */
package com.caldazo.noiz.fragment;

import util.ViewInflater;

import listener.ThemeChangeListener;

import app.ui.bottomsheet.ThemedActivity;
import app.util.ThemeColors;
import app.util.TimeFormatter;
import app.view.TimeLeftObserver;
import app.view.FlagObserver;
import app.view.DisplaySecondObserver;
import app.view.MicrophoneUpdater;
import app.view.Hours24Observer;
import app.lifecycle.SleepTimerState;
import app.sound.SoundViewModel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class MicrophoneView extends View implements ThemeChangeListener {

    /**
     * One rect is reused for every cell drawn, so onDraw allocates nothing per dot.
     */
    private final RectF rect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
    /**
     * The keys are the strings "0" to "9". onDraw looks up every character of timeText here, so
     * any other character gives null and the array access throws.
     */
    private final HashMap digitMap = new HashMap();
    private final Paint gridPaint;
    private final Paint litPaint;
    /**
     * Set only by freeze(). While it is set, updateTime skips the wall-clock text and onDraw
     * always draws six digits.
     */
    private boolean frozen;
    /**
     * Must stay six digits: onDraw reads indices 0 to 5.
     */
    private String timeText = "000000";
    /**
     * Both sizes are converted once from dp: 2 dp for the corner radius and 6 dp for the cell.
     */
    private final int cellRadius;
    private final int cellSize;
    private final SimpleDateFormat twelveHourFormat;
    private final SimpleDateFormat twentyFourHourFormat;
    /**
     * Bound to the main looper, so the ticks, and the LiveData setValue calls they make, run on
     * the main thread.
     */
    private final Handler handler;
    private boolean use24Hour = true;
    private boolean fullDisplay = true;
    private boolean timerActive;

    public static final int zero = 0;

    public MicrophoneView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        handler = new Handler(Looper.getMainLooper());
        twelveHourFormat = new SimpleDateFormat("hhmmss", Locale.getDefault());
        // Both patterns produce exactly six digits with no separators, which matches the digitMap
        // keys and what onDraw reads.
        twentyFourHourFormat = new SimpleDateFormat("HHmmss", Locale.getDefault());
        // 3x5 dot pattern of each digit, row by row
        digitMap.put("0", new Boolean[]{true, true, true, true, false, true, true, false, true, true, false, true, true, true, true});
        digitMap.put("1", new Boolean[]{false, false, true, false, true, true, false, false, true, false, false, true, false, false, true});
        digitMap.put("2", new Boolean[]{true, true, true, false, false, true, true, true, true, true, false, false, true, true, true});
        digitMap.put("3", new Boolean[]{true, true, true, false, false, true, true, true, true, false, false, true, true, true, true});
        digitMap.put("4", new Boolean[]{true, false, true, true, false, true, true, true, true, false, false, true, false, false, true});
        digitMap.put("5", new Boolean[]{true, true, true, true, false, false, true, true, true, false, false, true, true, true, true});
        digitMap.put("6", new Boolean[]{true, true, true, true, false, false, true, true, true, true, false, true, true, true, true});
        digitMap.put("7", new Boolean[]{true, true, true, false, false, true, false, false, true, false, false, true, false, false, true});
        digitMap.put("8", new Boolean[]{true, true, true, true, false, true, true, true, true, true, false, true, true, true, true});
        digitMap.put("9", new Boolean[]{true, true, true, true, false, true, true, true, true, false, false, true, true, true, true});
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getMicroColor());
        this.litPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        litPaint.setColor(ThemeManager.getInstance().getThemeColor());
        Paint darkLitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        darkLitPaint.setColor(ThemeColors.withAlpha(ThemeManager.getInstance().getThemeColor(), 0.5F));
        this.cellSize = ViewInflater.dpToPx(6.0F, context);
        this.cellRadius = ViewInflater.dpToPx(2.0F, context);
        // Starts the 500 ms tick straight from the constructor, before the view is attached.
        updateTime();
        ThemeManager.getInstance().addListener(this);
        ViewModelProvider provider;
        // The cast requires the view to be inflated in a ThemedActivity; any other context throws
        // ClassCastException.
        ComponentActivity activity = ((ThemedActivity) context);
        // Both branches give a provider over the activity's ViewModelStore, so this SoundViewModel
        // is the same instance HomeActivity uses.
        if (context instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            ViewModelStore store = activity.getViewModelStore();
            provider = new ViewModelProvider(store, factory);
        } else {
            provider = new ViewModelProvider(activity);
        }
        final SoundViewModel viewModel = provider.get(SoundViewModel.class);
        LiveData<Boolean> use24HourLive = viewModel.getDisplayHours24();
        // Every observer is tied to the activity's lifecycle, so LiveData delivers values only
        // while it is at least started.
        use24HourLive.observe(((LifecycleOwner) context), new Hours24Observer(
                new Use24HourObserver(this)
        ));
        LiveData<Boolean> liveFullDisplay = viewModel.getDisplaySecond();
        liveFullDisplay.observe(((LifecycleOwner) context), new DisplaySecondObserver(
                new FullDisplayObserver(this)
        ));
        LiveData<Integer> livePlayState = SleepTimerState.getTimerState();
        livePlayState.observe(((LifecycleOwner) context), new FlagObserver(
                new TimerActiveObserver(this)
        ));
        LiveData<Long> liveTotalMillis = SleepTimerState.getTimeLeft();
        // TimeTextObserver acts only when the view is frozen and the timer is not in state 11.
        liveTotalMillis.observe(((LifecycleOwner) context), new TimeLeftObserver(
                new TimeTextObserver(this)
        ));
    }

    /**
     * Runs updateTime from outside the class; it behaves the same as refreshDisplay.
     */
    public static void onTimerTick(MicrophoneView view) {
        view.updateTime();
    }

    /**
     * These static setters only assign fields. The observer lambdas call refreshDisplay afterwards
     * to redraw.
     */
    public static final void setUse24Hour(MicrophoneView view, boolean bl) {
        view.use24Hour = bl;
    }
    public static final void setFullDisplay(MicrophoneView view, boolean bl) {
        view.fullDisplay = bl;
    }
    public static final void setTimerActive(MicrophoneView view, boolean bl) {
        view.timerActive = bl;
    }

    public static final void setTimeText(MicrophoneView view, String str) {
        view.timeText = str;
    }

    public static final void refreshDisplay(MicrophoneView view) {
        view.updateTime();
    }

    /**
     * Picks the night or day color resource from ThemeManager's current mode.
     */
    private final int getMicroColor() {
        return ((ThemeManager.getInstance().isNightMode()) ? this.getContext().getResources().getColor(R.color.night_micro_color) :
                this.getContext().getResources().getColor(R.color.day_micro_color));
    }

    private final void updateTime() {
        String string;
        // The wall-clock path runs only when the timer is inactive and the view is not frozen.
        // Otherwise the text changes only in state 11, or through TimeTextObserver.
        if (!this.timerActive && !this.frozen) {
            string = this.use24Hour ? this.twentyFourHourFormat.format(new Date()) : this.twelveHourFormat.format(new Date());
            this.timeText = string;
        } else {
            Integer num = SleepTimerState.getTimerState().getValue();
            // Any state other than 11 leaves timeText as it was last set.
            if (num != null && num == 11) {
                // Remaining time = duration - (now - start)
                long durationMillis = SleepTimerState.getDuration().getValue();
                long currentMillis = System.currentTimeMillis();

                long elapsed = currentMillis - SleepTimerState.getStartTime().getValue();
                // Example: a duration of 600000 ms with a start 1000 ms ago gives 599000 ms left.
                long remainingMillis = durationMillis - elapsed;
                // This notifies TimeTextObserver, which ignores the value while the state is 11.
                SleepTimerState.getTimeLeft().setValue(remainingMillis);
                if (remainingMillis > 0L) {
                    string = TimeFormatter.formatMillis(remainingMillis);
                } else {
                    // When the observers are active, setting 12 notifies them synchronously.
                    // HomeActivity stops playback, and TimerActiveObserver re-runs updateTime
                    // before the resets below continue.
                    SleepTimerState.getTimerState().setValue(12);
                    SleepTimerState.getDuration().setValue(0L);
                    SleepTimerState.getTimeLeft().setValue(0L);
                    SleepTimerState.getStartTime().setValue(0L);
                    this.timerActive = false;
                    string = "000000";
                }
                this.timeText = string;
            }
        }
        this.invalidate();
        // Clearing pending posts first means repeated calls from observers never stack up more
        // than one 500 ms loop.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new MicrophoneUpdater(this), 500L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tick reposts itself, so it ends with the screen.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onThemeChanged(boolean isNightMode) {
        this.litPaint.setColor(ThemeManager.getInstance().getThemeColor());
        this.gridPaint.setColor(ThemeManager.getInstance().getTextColor());
        this.gridPaint.setColor(this.getMicroColor());
        this.invalidate();
    }

    /**
     * TimeTextObserver checks this before writing the timer text.
     */
    public final boolean isFrozen() {
        return this.frozen;
    }
    public final void freeze() {
        this.frozen = true;
    }

    // Draws the background dot grid, then each digit as a 3x5 dot pattern.
    protected void onDraw(Canvas canvas) {
        int hh;
        int startOffset;
        HashMap digits;
        super.onDraw(canvas);
        // Counts whole cells; the leftover pixels become padding.
        int columns = this.getWidth() / this.cellSize;
        int rows = this.getHeight() / this.cellSize;
        // When the count is even, one extra cell is added to the leftover so dots at even indices
        // sit symmetrically. Example: width 100 with 6 px cells gives 16 columns, leftover 4, plus
        // 6, so xPadding is 5.
        int xPadding = (this.getWidth() - columns * this.cellSize + (columns + 1) % 2 * this.cellSize) / 2;
        int yPadding = (this.getHeight() - rows * this.cellSize + (rows + 1) % 2 * this.cellSize) / 2;

        int i;
        // Dots sit on every second cell in both directions, so the pitch is two cells. Digit dots
        // use the same cellSize * 2 spacing.
        for(i = 0; i < columns; i += 2) {
            for(int row = 0; row < rows; row += 2) {
                this.rect.left = (float)(i * this.cellSize + xPadding);
                this.rect.top = (float)(row * this.cellSize + yPadding);
                this.rect.right = this.rect.left + (float)this.cellSize;
                this.rect.bottom = this.rect.top + (float)this.cellSize;
                canvas.drawRoundRect(this.rect, (float)this.cellRadius, (float)this.cellRadius, this.gridPaint);
            }
        }

        // i becomes the number of dot columns, which is columns/2 rounded up.
        i = columns / 2;
        i += columns % 2;
        int digitTop = rows / 2;
        // Centers the five dot rows of a digit. Example: 20 rows give 10 dot rows, so digitTop is
        // (10 - 5) / 2 = 2.
        digitTop = (digitTop + rows % 2 - 5) / 2;

        // Six digits span 25 dots (the last starts at offset 22 and is 3 wide); four digits span
        // 16. Example: 40 dot columns with seconds shown give a left margin of (40 - 25) / 2 = 7
        // dots.
        if (!this.fullDisplay && !this.frozen) {
            startOffset = i - 16;
        } else {
            startOffset = i - 25;
        }

        i = startOffset / 2;

        // startOffset is reused as the column within a digit (0 to 2), and hh is the row (0 to 4).
        // The pattern index is hh * 3 + column.
        for(startOffset = 0; startOffset < 3; ++startOffset) {
            int w;
            for(hh = 0; hh < 5; ++hh) {
                w = yPadding + (digitTop + hh) * this.cellSize * 2;
                digits = this.digitMap;
                String ch = String.valueOf(this.timeText.charAt(0));
                Object obj = digits.get(ch);
                Boolean bool = ((Boolean[])obj)[hh * 3 + startOffset];
                if (bool) {
                    // Digit offsets 0, 4, 9, 13, 18 and 22 leave a one-dot gap inside each pair
                    // and a two-dot gap between pairs.
                    this.rect.left = (float)(xPadding + (i + startOffset) * this.cellSize * 2);
                    this.rect.top = (float)w;
                    this.rect.right = this.rect.left + (float)this.cellSize;
                    this.rect.bottom = this.rect.top + (float)this.cellSize;
                    canvas.drawRoundRect(this.rect, (float)this.cellRadius, (float)this.cellRadius, this.litPaint);
                }

                if (((Boolean[])digits.get(String.valueOf(this.timeText.charAt(1))))[hh * 3 + startOffset]) {
                    this.rect.left = (float)(xPadding + (i + startOffset + 4) * this.cellSize * 2);
                    this.rect.top = (float)w;
                    this.rect.right = this.rect.left + (float)this.cellSize;
                    this.rect.bottom = this.rect.top + (float)this.cellSize;
                    canvas.drawRoundRect(this.rect, (float)this.cellRadius, (float)this.cellRadius, this.litPaint);
                }

                if (((Boolean[])digits.get(String.valueOf(this.timeText.charAt(2))))[hh * 3 + startOffset]) {
                    this.rect.left = (float)(xPadding + (i + startOffset + 9) * this.cellSize * 2);
                    this.rect.top = (float)w;
                    this.rect.right = this.rect.left + (float)this.cellSize;
                    this.rect.bottom = this.rect.top + (float)this.cellSize;
                    canvas.drawRoundRect(this.rect, (float)this.cellRadius, (float)this.cellRadius, this.litPaint);
                }

                if (((Boolean[])digits.get(String.valueOf(this.timeText.charAt(3))))[hh * 3 + startOffset]) {
                    this.rect.left = (float)(xPadding + (i + startOffset + 13) * this.cellSize * 2);
                    this.rect.top = (float)w;
                    this.rect.right = this.rect.left + (float)this.cellSize;
                    this.rect.bottom = this.rect.top + (float)this.cellSize;
                    canvas.drawRoundRect(this.rect, (float)this.cellRadius, (float)this.cellRadius, this.litPaint);
                }

                // Seconds are drawn under the same condition that chose the 25-dot span above.
                if (this.fullDisplay || this.frozen) {
                    if (((Boolean[])digits.get(String.valueOf(this.timeText.charAt(4))))[hh * 3 + startOffset]) {
                        this.rect.left = (float)(xPadding + (i + startOffset + 18) * this.cellSize * 2);
                        this.rect.top = (float)w;
                        this.rect.right = this.rect.left + (float)this.cellSize;
                        this.rect.bottom = this.rect.top + (float)this.cellSize;
                        canvas.drawRoundRect(this.rect, (float)this.cellRadius, (float)this.cellRadius, this.litPaint);
                    }

                    if (((Boolean[])digits.get(String.valueOf(this.timeText.charAt(5))))[hh * 3 + startOffset]) {
                        this.rect.left = (float)(xPadding + (i + startOffset + 22) * this.cellSize * 2);
                        this.rect.top = (float)w;
                        this.rect.right = this.rect.left + (float)this.cellSize;
                        this.rect.bottom = this.rect.top + (float)this.cellSize;
                        canvas.drawRoundRect(this.rect, (float)this.cellRadius, (float)this.cellRadius, this.litPaint);
                    }
                }
            }
        }
    }

    /**
     * Nothing is cached here, because onDraw recomputes the layout from the current size on every
     * frame.
     */
    protected void onSizeChanged(int i, int j, int k, int l) {
    }

    @Override
    public void onThemeStyleChanged(String theme) {
        this.litPaint.setColor(ThemeManager.getInstance().getThemeColor());
        this.gridPaint.setColor(ThemeManager.getInstance().getTextColor());
        this.gridPaint.setColor(this.getMicroColor());
        this.invalidate();
    }
}
