package app.util;

import android.annotation.SuppressLint;

/**
 * Formats durations to a fixed-width clock string.
 */
@SuppressLint("SimpleDateFormat")
public final class TimeFormatter {

    /**
     * Formats {@code time} (milliseconds) as {@code HHMMSS}, e.g. {@code "013000"}.
     */
    public static String formatMillis(long time) {
        // Example: 5,399,600 ms becomes 5,400,100, which gives 1 h, 30 min and 0 s, so "013000".
        long timer = time + 500; // round to the nearest second

        // Hours are not wrapped at 24, so 100 or more hours yields a longer string.
        int hours = (int) (timer / 3600000L);
        long afterHours = timer - (hours * 3600000L);

        int minutes = (int) (afterHours / 60000L);
        long afterMinutes = afterHours - (minutes * 60000L);

        int seconds = (int) (afterMinutes / 1000L);

        String hoursString = padTwoDigits(hours);
        String minutesString = padTwoDigits(minutes);
        String secondsString = padTwoDigits(seconds);

        return hoursString + minutesString + secondsString;
    }

    /**
     * Pads a value below 10 with a leading zero; leaves larger values as-is.
     */
    public static String padTwoDigits(int value) {
        // Only values below 10 get a leading zero.
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
