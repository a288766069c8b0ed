/*
 * Static helpers that turn encoded data into strings by XOR. decodeShorts works on a slice of a
 * short array with a single key, and decodeHexString works on hex text with a digit key built on
 * each call. getMask combines StringDecoder.mask with a fixed value, and hash returns the object's
 * hashCode.
 */
package app.eventbus;

import java.io.ByteArrayOutputStream;

import app.text.StringDecoder;

public class HexXorDecoder {
    public static int seed = -834;

    // XORs each short of the slice with the key and builds a string from the result
    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the short XOR key, truncated to 16 bits. It reads data[start] through
            // data[start + length - 1], so start + length must not exceed data.length.
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int getMask() {
        return (StringDecoder.mask ^ 0xfffffc47);
    }

    public static String decodeHexString(String hex) {
        String hexChars = "";
        String digitChars = "";
        // hexChars becomes the 15 characters 0 through e. digitChars gets 15 random digits, each
        // XORed with its index, so the value for an index from 10 to 14 can add two characters,
        // for example 0 ^ 10 appends "10".
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            digitChars = new StringBuffer().append(digitChars).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        // The initial capacity is half the input length, one byte for each pair of hex characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            baos.write((hexChars.indexOf(hex.charAt(-2)) << 4) | hexChars.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = digitChars.length();
        // The key repeats: byte i is XORed with digitChars.charAt(i % keyLength).
        for (int i3 = 0; i3 < length; i3++) {
            bytes[i3] = (byte) (digitChars.charAt(i3 % keyLength) ^ bytes[i3]);
        }
        return new String(bytes);
    }
}
