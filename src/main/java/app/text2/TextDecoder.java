/*
 * Static string helpers. getMask derives an int from FlagHolder.flagBits, and findViewModel asks
 * an owner for a model of a given class behind a static check. decodeShorts XORs a short slice
 * with one key, decodeHexString parses hex pairs and XORs the bytes with a digit key built on each
 * call, and hash returns an object's hashCode.
 */
package app.text2;

import flags.FlagHolder;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;
import androidx.work.impl.foreground._u6e8u6e6u6e8u6e0;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int offsetSeed = -468;

    public static int getMask() {
        return (FlagHolder.flagBits ^ 513);
    }

    public static V_2 findViewModel(Object owner, Object modelClass) {
        // When the static check returns a negative value, findViewModel returns null without
        // touching owner. Otherwise owner must be a b0_2 and modelClass a Class, or the casts
        // throw ClassCastException.
        if (_u6e8u6e6u6e8u6e0._۠ۧۨۥ() >= 0) {
            return ((b0_2) owner).a((Class) modelClass);
        }
        return null;
    }

    // XORs each short of the slice with the key and builds a string from the result
    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Uses data[start] through data[start + length - 1], so start + length must not exceed
            // data.length; each char keeps the low 16 bits of the XOR.
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    // Parses hex pairs into bytes and XORs them with a randomly built digit key
    public static String decodeHexString(String hex) {
        String hexChars = "";
        String digitChars = "";
        // hexChars becomes the 15 characters 0 through e. digitChars gets a random digit XORed
        // with each index from 0 to 14, so a value of 10 or more adds two characters.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            digitChars = new StringBuffer().append(digitChars).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Two characters make one byte, high then low; for example "2c" gives (2 << 4) | 12 =
            // 44. An odd-length input throws at charAt(i2 + 1).
            baos.write((hexChars.indexOf(hex.charAt(i2)) << 4) | hexChars.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int keyLength = digitChars.length();
        for (int i3 = 0; i3 < bytes.length; i3++) {
            // The key repeats every keyLength bytes, so byte i uses digitChars.charAt(i %
            // keyLength).
            bytes[i3] = (byte) (digitChars.charAt(i3 % keyLength) ^ bytes[i3]);
        }
        for (int length2 = "".length(); length2 < bytes.length; length2 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
