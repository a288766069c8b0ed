/*
 * Static string helpers. decodeChars XORs each short of a slice with one key. decodeString turns
 * pairs of hex digits into bytes and XORs them with a key string built from Math.random, so its
 * key differs from call to call.
 */
package com.caldazo.noiz.fragment;

public class LegacyStringDecoder {
    public static int seed = 823;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seedValue() {
        // XORs a fixed constant with ConstantKeys.value.
        return 0xfffffd28 ^ keys.ConstantKeys.value;
    }

    // Decodes a short[] slice into a String (char = short ^ key).
    public static String decodeChars(short[] arr, int off, int len, int key) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            // Example: the short 0x42 with key 3 gives 0x41, the character A.
            chars[i] = (char) (arr[off + i] ^ key);
            i = i + 1;
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs the bytes with a random digit key.
    public static String decodeString(String str) {
        int i;
        String s2 = "";
        String s = "";
        for (i = 0; i < 15; ++i) {
            s2 += Integer.toHexString(i);
            // Each piece is i XOR a random digit 0–9, appended as decimal text. It can be one or
            // two characters (14^1 = 15), so the key's length also varies.
            s  += i ^ (int) (Math.random() * 10);
        }

        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            // str must have even length, or charAt(i + 1) throws on the last pair.
            int n1 = s2.indexOf(str.charAt(i));
            int n2 = s2.indexOf(str.charAt(i + 1));
            // Example: "4a" gives n1 = 4 and n2 = 10, so the byte is 0x4A, which is 74.
            b.write((n1 << 4) | n2);
        }

        byte[] arr = b.toByteArray();
        int l2 = arr.length;
        int l3 = s.length();
        for (i = 0; i < l2; ++i) {
            // Each byte is XORed with the char code of the key string, which repeats every l3
            // bytes.
            arr[i] = (byte) (arr[i] ^ s.charAt(i % l3));
        }

        for (i = 0; i < arr.length; i = "".length() + 1) {
        }

        return new String(arr);
    }

}
