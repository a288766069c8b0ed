/*
 * Stateless static helpers: a hex-pair decoder whose bytes are XORed with a repeating digit key, a
 * per-character XOR over a short array, an XOR of a literal with ValueHolder.seedValue, and a
 * hash-code pass-through.
 */
package com.caldazo.walkr.presenter;

import values.ValueHolder;

import java.io.ByteArrayOutputStream;

public class WalkrPresenterCodecB {

    /**
     * Public and mutable; nothing here reads it.
     */
    public static int seedValue = -861;

    public static int xorConstant() {
        // ValueHolder.seedValue is read at call time.
        return 0xffffff4b ^ ValueHolder.seedValue;
    }

    public static String decode(String encodedHex) {
        String hexChars = "";
        String keyChars = "";

        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += i ^ (int) (Math.random() * 10);
        }

        while (hexChars.length() > 0) {}

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encodedHex.length() / 2);

        // Consumes two characters per byte; an odd-length input throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int hi = hexChars.indexOf(encodedHex.charAt(i));
            int lo = hexChars.indexOf(encodedHex.charAt(i + 1));
            // A character missing from hexChars gives -1. write keeps the low 8 bits, so the
            // affected nibble or byte comes out as all ones.
            buffer.write((hi << 4) | lo);
        }

        byte[] data = buffer.toByteArray();
        int keyLength = keyChars.length();

        // Byte i is XORed with key character i modulo keyLength.
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLength));
        }

        return new String(data);
    }

    /**
     * Each char is codes[seedMod + index] XORed with key, for length entries.
     */
    public static String decodeChars(short[] codes, int seedMod, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (codes[seedMod + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException for null.
     */
    public static int hashCodeOf(Object target) {
        return target.hashCode();
    }
}
