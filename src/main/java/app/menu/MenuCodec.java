/*
 * Static helpers that decode data into strings and derive values from external state. pickState
 * and wrapIfNegative each choose their result from one outside reading, getMask XORs a constant
 * with a field of _u6e8u6e6u6e0u6e8, and decodeChars and decode turn encoded data into text. The
 * methods keep no state of their own.
 */
package app.menu;

import android.support.v4.media._u6dfu6dfu6dfu6e5;

import com.google.android.gms.common._u6e8u6e6u6e0u6e8;

import app.state.FlagSource;

import java.io.ByteArrayOutputStream;

import app.runtime.ObjectUtils;

import app.view.TimerPanel;

public class MenuCodec {
    public static int key = 316;

    public static String decode(String s) {
        int i = 0;
        String alphabet = "";
        String keyChars = "";
        for (int n = 0; n < 15; n++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(n)).toString();
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            stream.write(alphabet.indexOf(s.charAt(-2)) << 4 | alphabet.indexOf(s.charAt(-1)));
        }
        byte[] bs = stream.toByteArray();
        int length = bs.length;
        int keyLength = keyChars.length();
        // Byte i is XORed with key character i % keyLength, so the key repeats along the data.
        // Example: with a 15-character key, byte 16 reuses character 1.
        for (; i < length; i++) {
            bs[i] ^= keyChars.charAt(i % keyLength);
        }
        return new String(bs);
    }

    public static int pickState() {
        // Returns TimerPanel.STATE_IDLE only when FlagSource.getLevel() is positive. A level of
        // zero or below gives 0.
        return FlagSource.getLevel() > 0 ? TimerPanel.STATE_IDLE : 0;
    }

    public static Object wrapIfNegative(Object value) {
        // Wraps value through ObjectUtils.wrap only when the call on _u6dfu6dfu6dfu6e5 returns a
        // negative number. Any other result gives null without wrapping.
        return _u6dfu6dfu6dfu6e5.ۥ۟۠ۢ() < 0 ? ObjectUtils.wrap(value) : null;
    }

    public static int getMask() {
        return 0x3aa ^ _u6e8u6e6u6e0u6e8.ۥۥۧۧ;
    }

    // XOR-decodes a slice of the array into a string
    public static String decodeChars(short[] data, int offset, int length, int xorKey) {
        // Works the same way as the other decodeChars helpers. Each short is XORed with xorKey and
        // narrowed to char, and the slice must lie inside data.
        char[] cs = new char[length];
        for (int index = 0; index < length; index++) {
            cs[index] = (char) (data[offset + index] ^ xorKey);
        }
        return new String(cs);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
