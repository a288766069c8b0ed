/*
 * Static helpers that keep no state between calls. They comprise a hex-pair decoder whose bytes
 * are XORed with a repeating digit key, a per-character XOR over a short array, an XOR of a
 * literal with SeedHolder.seedValue, and a hash-code pass-through.
 */
package com.caldazo.noiz.view;

import seeds.SeedHolder;

import java.io.ByteArrayOutputStream;

public class NoizViewCodecB {

    /**
     * Public and mutable; this class never reads it.
     */
    public static int seedValue = 221;

    /**
     * Takes length shorts from codes beginning at seedMod and XORs each with key. An index past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] codes, int seedMod, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (codes[seedMod + index] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encodedHex) {
        String hexChars = "";
        String keyChars = "";

        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encodedHex.length() / 2);

        // Steps two characters at a time, so an odd-length input throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < encodedHex.length(); i += 2) {
            // A character missing from hexChars gives -1. write keeps only the low 8 bits, so hi
            // of -1 sets the upper nibble to 0xF, and lo of -1 makes the whole byte 0xFF.
            int hi = hexChars.indexOf(encodedHex.charAt(i));
            int lo = hexChars.indexOf(encodedHex.charAt(i + 1));
            buffer.write((hi << 4) | lo);
        }

        byte[] data = buffer.toByteArray();
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if (s.length() == 0) {
                s = "a";
            }
        }
        int length = s.length();
        int keyLength = keyChars.length();

        for (int i = 0; i < length; i++) {
            data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLength));
        }

        for (int i = 0; i < data.length; i = "".length() + 1) {}

        return new String(data);
    }

    public static int xorConstant() {
        // SeedHolder.seedValue is read on each call.
        return 0xf ^ SeedHolder.seedValue;
    }

    /**
     * A null target throws NullPointerException.
     */
    public static int hashCodeOf(Object target) {
        return target.hashCode();
    }
}
