/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a slice of a short array
 * with one key. decodeXor reads pairs of hex digits into bytes and XORs them with a string of
 * digits built at call time.
 */
package app.ads2;

import ApkFx_Dex2C.ObfuscationHelper;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int __seed  = 673;

    public static int mask() {
        return 0xfffffddd ^ ObfuscationHelper.value;
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) { return obj.hashCode(); }

    /**
     * Each short is XORed with key and cut to a char. For example, data {0x48, 0x49} with start 0,
     * count 2 and key 1 gives "IH". start + count must not pass the array end.
     */
    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeXor(String encoded) {
        String hex = "";
        String seed = "";
        // Loops 15 times. hex collects hex digits, and seed collects the decimal text of i XOR a
        // random 0 to 9.
        for (int i = 0; i < 0x0f; i++) {
            hex = hex + Integer.toHexString(i);
            seed += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte, high digit first. An odd-length input throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2) {
            int b = hex.indexOf(encoded.charAt(i)) << 4 | hex.indexOf(encoded.charAt(i + 1));
            out.write(b);
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int seedLen = seed.length();
        // j % seedLen makes the seed repeat over longer data.
        for (int j = 0; j < len; j++) {
            data[j] ^= seed.charAt(j % seedLen);
        }
        // never ends once the data holds two or more bytes
        int i = 0;
        for (; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }
}
