/*
 * Static helpers that turn encoded data into strings: decodeHex reads character pairs into bytes
 * and XORs them with a pad of digits, and decodeChars XORs a slice of shorts with one key. The
 * rest return a fixed label behind a guard, a hash, or a mask XORed from another class's seed. The
 * methods share no state, and seed is a public mutable field.
 */
package app.decode2;

import base.BaseSeed;

import java.io.ByteArrayOutputStream;

import guards.LabelGuard;

public class DecodeUtils {
    public static int seed = -680;

    public static String decodeHex(String input) {
        int pos = 0;
        String alphabet = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // Each pair of characters gives one byte, with the first character's alphabet index as
            // the high nibble, so "1a" gives 1<<4 | 10 = 26; an odd-length input throws at
            // charAt(i2 + 1).
            out.write((alphabet.indexOf(input.charAt(i2)) << 4) | alphabet.indexOf(input.charAt(i2 + 1)));
        }
        byte[] raw = out.toByteArray();
        int len = raw.length;
        int padLen = pad.length();
        for (int i3 = 0; i3 < len; i3++) {
            raw[i3] = (byte) (raw[i3] ^ pad.charAt(i3 % padLen));
        }
        // never ends once raw holds two or more bytes
        for (; pos < raw.length; pos = "".length() + 1) {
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

    public static String maybeLabel() {
        if (LabelGuard.guardValue() > 0) {
            return "\u06e6\u06df\u06df";
        }
        // Callers get null whenever LabelGuard.guardValue() is zero or negative.
        return null;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int labelMask() {
        return 0x305 ^ BaseSeed.seed;
    }
}
