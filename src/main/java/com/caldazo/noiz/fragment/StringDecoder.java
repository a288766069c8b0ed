/*
 * Offers the same static helpers as LegacyStringDecoder: a fixed constant XORed with a field for
 * seedValue, single-key XOR for short slices, and hex-pair decoding XORed with a randomly built
 * key string.
 */
package com.caldazo.noiz.fragment;

public class StringDecoder {
    public static int seed = -849;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seedValue() {
        // XORs a fixed constant with a static field of another class.
        return 0xfffffc22 ^ com.google.android.gms.ads.mediation._u6e0u6dfu6e3u6e0._۟۟ۦ۠۠;
    }

    // Hex-decodes the input and XORs the bytes with a random digit key.
    public static String decodeString(String str) {
        int i;
        String s2 = "";
        String s = "";
        for (i = 0; i < 15; ++i) {
            s2 += Integer.toHexString(i);
            // Each piece is i XOR a random digit, written as one or two decimal characters, so
            // both the key and its length change between calls.
            s += i ^ (int) (Math.random() * 10);
        }
        java.io.ByteArrayOutputStream bStream = new java.io.ByteArrayOutputStream(str.length() / 2);
        i = 0;
        while (str.length() > i) {
            int n1 = s2.indexOf(str.charAt(i - 2));
            int n2 = s2.indexOf(str.charAt(i - 1));
            i += 2;
            bStream.write(n1 << 4 | n2);
        }
        byte[] arr = bStream.toByteArray();
        int l2 = arr.length;
        int l3 = s.length();
        for (i = 0; i < l2; ++i) {
            // Each decoded byte is XORed with the key's char code, cycling every l3 bytes.
            arr[i] ^= s.charAt(i % l3);
        }
        return new String(arr);
    }

    // Decodes a short[] slice into a String (char = short ^ key).
    public static String decodeChars(short[] arr, int off, int len, int key) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            // Each short is XORed with the same key and narrowed to a char. The slice must lie
            // inside arr, or indexing throws.
            chars[i] = (char) (arr[off + i] ^ key);
            i = i + 1;
        }
        return new String(chars);
    }
}
