package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {

    @Test
    public void formatsMillisAsPaddedHoursMinutesSecondsRoundedToTheSecond() {
        // 5,399,600 ms is 5,399.6 s, which rounds to 5,400 s: 1 h 30 m 00 s.
        assertEquals("013000", TimeFormatter.formatMillis(5_399_600));
        assertEquals("000001", TimeFormatter.formatMillis(500));
        assertEquals("000000", TimeFormatter.formatMillis(499));
        // 100 hours: the hour field grows past two digits rather than wrapping.
        assertEquals("1000000", TimeFormatter.formatMillis(360_000_000));
    }
}
