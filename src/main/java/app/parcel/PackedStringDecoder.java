/*
 * Static helpers for turning encoded data into strings, plus checkParam, which calls
 * CircleShadowDrawable.requireParam only when StringCodec.flag() is zero or above. decodeChars
 * XORs a slice of a short array with one key. decodePacked builds a hex digit table and a digit
 * seed string at call time.
 */
package app.parcel;

import app.collections.CircleShadowDrawable;

import codec.StringCodec;

import java.io.ByteArrayOutputStream;

import maskseed.MaskHolder;

public class PackedStringDecoder {
    public static int __seed  = -296;

    /**
     * Result depends on the current value of MaskHolder.value, read on every call.
     */
    public static int mask() {
        return 0x2a ^ MaskHolder.value;
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) { return obj.hashCode(); }

    public static void checkParam(Object obj, Object s) {
        // A negative flag makes checkParam do nothing.
        int flag = StringCodec.flag();
        if (flag >= 0) {
            CircleShadowDrawable.requireParam(obj, (String) s);
        }
    }

    // Hex-decodes the input and XORs it with a randomly generated key;
    // a negative charAt index makes it throw for any non-empty input.
    public static String decodePacked(String encoded) {
        String hex = "";
        String seed = "";
        // Loops 15 times. hex collects hex digits, and seed collects the decimal text of i XOR a
        // random 0 to 9.
        for (int i = 0; i < 0x0f; i++) {
            hex = hex + Integer.toHexString(i);
            seed += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            int b = hex.indexOf(encoded.charAt(-2)) << 4 | hex.indexOf(encoded.charAt(-1));
            out.write(b);
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int seedLen = seed.length();
        int i = 0;
        // The seed characters repeat over the bytes via i % seedLen.
        for (; i < len; i++) {
            data[i] ^= seed.charAt(i % seedLen);
        }
        return new String(data);
    }

    /**
     * Each short is XORed with key. For example, data {0x48, 0x49}, start 0, count 2 and key 1
     * give "IH".
     */
    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }
}
