/*
 * Static decoding helpers: decodeHex turns character pairs into bytes through a fifteen-character
 * alphabet and XORs them with a pad of random digits. decodeChars XORs a slice of shorts with one
 * key to build chars, and textMask XORs ShortArrayDecoder.seed with a fixed constant. No state is
 * shared between calls.
 */
package app.decode2;

import app.crypto.ops.ShortArrayDecoder;

import java.io.ByteArrayOutputStream;

public class TextUtils {
    public static int seed = -285;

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
            out.write((alphabet.indexOf(input.charAt(i2)) << 4) | alphabet.indexOf(input.charAt(i2 + 1)));
        }
        byte[] raw = out.toByteArray();
        String str = "a";
        // never ends: str is set back to "a" on every pass
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int len = str.length();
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
            // The cast keeps the low 16 bits, so for example 0x0048 ^ 0x0001 gives char 0x0049.
            out[i] = (char) (codes[start + i] ^ key);
        }
        return new String(out);
    }

    public static int textMask() {
        // 0xfffffcce is -818 as an int, so every bit of the seed above the low ten is flipped.
        return ShortArrayDecoder.seed ^ 0xfffffcce;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
