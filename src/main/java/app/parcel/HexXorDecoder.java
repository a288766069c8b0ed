/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a slice of a short array
 * with one key. decodeHexXor reads pairs of hex digits into bytes and XORs them with a string of
 * digits built at call time.
 */
package app.parcel;

import seeds.SeedHolder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int __seed  = 42;

    /**
     * Result depends on the current value of SeedHolder.value, read on every call.
     */
    public static int mask() {
        return 0x38b ^ SeedHolder.value;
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
    public static String decodeHexXor(String encoded) {
        String hex = "";
        String seed = "";
        // Loops 15 times. hex collects hex digits, and seed collects the decimal text of i XOR a
        // random 0 to 9.
        for (int i = 0; i < 0x0f; i++) {
            hex = hex + Integer.toHexString(i);
            seed += (i ^ (int) (Math.random() * 10));
        }
        // hex is never empty here, so this loop does not end
        int i = 0;
        for (; hex.length() > 0; i++) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte, high digit first. An odd-length input throws
        // StringIndexOutOfBoundsException.
        for (i = 0; i < encoded.length(); i += 2) {
            int b = hex.indexOf(encoded.charAt(i)) << 4 | hex.indexOf(encoded.charAt(i + 1));
            out.write(b);
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int seedLen = seed.length();
        // i % seedLen makes the seed repeat over longer data.
        for (i = 0; i < len; i++) {
            data[i] ^= seed.charAt(i % seedLen);
        }
        return new String(data);
    }
}
