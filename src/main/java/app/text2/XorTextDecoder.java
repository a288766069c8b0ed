/*
 * Static string helpers. decodeHexString parses hex pairs and XORs the bytes with a digit key
 * built on each call, and decodeShorts XORs a short slice with one key. getConstantMask combines
 * CipherConstants.constantMask with a fixed value, and hash returns an object's hashCode.
 */
package app.text2;

import cipher.CipherConstants;

import java.io.ByteArrayOutputStream;

public class XorTextDecoder {
    public static int seed = 331;

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    // Parses hex pairs into bytes and XORs them with a randomly built digit key
    public static String decodeHexString(String hex) {
        String hexChars = "";
        String digitChars = "";
        for (int i = 0; i < 15; i++) {
            // hexChars becomes the 15 characters 0 through e. digitChars gets a random digit XORed
            // with each index from 0 to 14, so one index can add one or two characters.
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            digitChars = new StringBuffer().append(digitChars).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Two hex characters become one byte; for example "3b" gives (3 << 4) | 11 = 59. The
            // input must have an even length, or charAt(i2 + 1) throws.
            baos.write((hexChars.indexOf(hex.charAt(i2)) << 4) | hexChars.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = digitChars.length();
        // The key repeats, so byte i is XORed with digitChars.charAt(i % keyLength).
        for (int i3 = 0; i3 < length; i3++) {
            bytes[i3] = (byte) (digitChars.charAt(i3 % keyLength) ^ bytes[i3]);
        }
        return new String(bytes);
    }

    public static int getConstantMask() {
        return (CipherConstants.constantMask ^ 0xfffffd19);
    }

    // XORs each short of the slice with the key and builds a string from the result
    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Uses data[start] through data[start + length - 1], so start + length must stay
            // within the array; each char keeps the low 16 bits.
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }
}
