/*
 * Static helpers that turn encoded data into strings and derive small int values. decodeShorts
 * XORs a slice of shorts with one key, key mixes a constant with KeySeed.value, and animationValue
 * reads a value from an AnimationTarget only under an external condition. The public seed field is
 * not read by any method here.
 */
package app.common;

import androidx.activity.result._u6dfu6e3u6dfu6e0u6e4;

import java.io.ByteArrayOutputStream;

import keyseed.KeySeed;
import model.AnimationTarget;

public class StringDecoder {

    public static int seed = 0x339;
    /**
     * Reads length shorts starting at offset and XORs each with keyValue, keeping the low 16 bits
     * as a char; e.g. shorts {0x41} with keyValue 0 gives "A". An offset plus length past the
     * array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short []shorts, int offset, int length, int keyValue) {
        char []chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (shorts[i + offset] ^ keyValue);
        return new String(chars);
    }
    public static String decode(String str) {
        String validChars = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            validChars = validChars + Integer.toHexString(i);
            keys = keys + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(str.length()/2);
        while (str.length() > 0) {
            int value = (validChars.indexOf(str.charAt(-2)))
                    << 4 | validChars.indexOf(str.charAt(-1));
            outputStream.write(value);
        }
        byte[] keyBytes = outputStream.toByteArray();
        int keyLen = keyBytes.length;
        int keysLen = keys.length();
        for (int i = 0; i < keyLen; i++) {
            keyBytes[i] ^= keys.charAt(i % keysLen);
        }
        return new String(keyBytes);
    }
    /**
     * Delegates to hashCode, so a null object throws NullPointerException.
     */
    public static int hash(Object object) {
        return object.hashCode();
    }

    /**
     * Casts to AnimationTarget only when the static check is negative; otherwise it returns 0
     * without touching object, so any type may be passed in that case.
     */
    public static int animationValue(Object object) {
        if (_u6dfu6e3u6dfu6e0u6e4._ۨۡۤ() < 0)
            return ((AnimationTarget) object).getValue();
        return 0;
    }
    /**
     * The result is 0x9b XOR KeySeed.value, so it follows whatever that field holds at call time.
     */
    public static int key() {
        return 0x9b ^ KeySeed.value;
    }
}
