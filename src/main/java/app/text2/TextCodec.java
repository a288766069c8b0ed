/*
 * Static string helpers. decodeShorts XORs a short slice with a key, and decodeHexString parses
 * hex pairs and XORs the bytes with a digit key built on each call. appendIfAllowed appends a
 * value to a buffer depending on a flag from ReflectUtils. getMask derives an int from
 * NativeStrings.mask, and hash returns an object's hashCode.
 */
package app.text2;

import util.helper.ReflectUtils;

import com.caldazo.noiz.activity.NativeStrings;

import java.io.ByteArrayOutputStream;

public class TextCodec {
    public static int codeSeed = 432;

    // XORs each short of the slice with the key and builds a string from the result
    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads data[start] through data[start + length - 1], so start + length must stay
            // within the array. Each char keeps the low 16 bits of the XOR.
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    // Parses hex pairs into bytes and XORs them with a randomly built digit key
    public static String decodeHexString(String hex) {
        String hexChars = "";
        String digitChars = "";
        // hexChars becomes the 15 characters 0 through e, so indexOf gives a digit's value.
        // digitChars gets 15 random digits, each XORed with its index, and may be longer than 15
        // characters.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            digitChars = new StringBuffer().append(digitChars).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Each pair becomes (high << 4) | low; for example "1a" gives (1 << 4) | 10 = 26. The
            // input length must be even, because charAt(i2 + 1) throws on the last character of an
            // odd-length string.
            baos.write((hexChars.indexOf(hex.charAt(i2)) << 4) | hexChars.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int keyLength = digitChars.length();
        for (int i3 = 0; i3 < bytes.length; i3++) {
            // The key repeats, so byte i is XORed with digitChars.charAt(i % keyLength).
            bytes[i3] = (byte) (digitChars.charAt(i3 % keyLength) ^ bytes[i3]);
        }
        for (int length2 = "".length(); length2 < bytes.length; length2 = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static StringBuffer appendIfAllowed(Object buffer, Object value) {
        // Appends only when the flag is zero or negative, and returns null otherwise. The casts
        // require buffer to be a StringBuffer and value to be a String or null.
        return ReflectUtils.getFlag() <= 0 ? ((StringBuffer) buffer).append((String) value) : null;
    }

    public static int getMask() {
        return (NativeStrings.mask ^ 376);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }
}
