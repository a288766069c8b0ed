/*
 * Static helpers: runOn flushes a TimerPanel only while the guard call on _u6e8u6e6u6e8u6e0
 * returns zero or more, and seedMask XORs SeedHolderAlt.seed with 559. decodeHex and decodeChars
 * turn encoded input into strings by XORing bytes with a pad of digits or shorts with a key.
 */
package encoders;

import androidx.work.impl.foreground._u6e8u6e6u6e8u6e0;

import java.io.ByteArrayOutputStream;

import app.view.TimerPanel;

import seeds.SeedHolderAlt;

public class FlushUtils {
    public static int seed = 360;

    public static String decodeHex(String input) {
        String alphabet = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10));
        }
        // Empty input skips the loop and returns an empty string.
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        // throws for any non-empty input: charAt(-2) is out of range
        while (input.length() > 0) {
            out.write((alphabet.indexOf(input.charAt(-2)) << 4) | alphabet.indexOf(input.charAt(-1)));
        }
        byte[] raw = out.toByteArray();
        int len = raw.length;
        int padLen = pad.length();
        for (int i2 = 0; i2 < len; i2++) {
            raw[i2] = (byte) (raw[i2] ^ pad.charAt(i2 % padLen));
        }
        return new String(raw);
    }

    public static String decodeChars(short[] codes, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (codes[start + i] ^ key);
        }
        return new String(out);
    }

    public static void runOn(Object target) {
        if (_u6e8u6e6u6e8u6e0._۠ۧۨۥ() >= 0) {
            // target must be a TimerPanel, or the cast throws ClassCastException.
            TimerPanel.flush((TimerPanel) target);
        }
    }

    public static int seedMask() {
        // XOR is its own inverse, so seedMask() ^ 559 gives back the seed.
        return SeedHolderAlt.seed ^ 559;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
