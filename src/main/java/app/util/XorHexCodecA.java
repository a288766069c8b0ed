/*
 * Converts a hex string to bytes, XORs them with a key string of decimal digits and returns the
 * bytes as text. Also offers an XOR helper over a short array, a key taken from a NativeBridgeB
 * field, and a hashCode passthrough.
 */
package app.util;

import java.io.ByteArrayOutputStream;

import app.runtime.NativeBridgeB;

public class XorHexCodecA {
    public static int seed = ~494;

    public static String decode(String hex) {
        String hexMap = "";
        StringBuilder xorBuilder = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            // Each pass adds one hex digit to the lookup string and one key entry, a value of 0-9
            // XOR i written as decimal text.
            xorBuilder.append(((int) (Math.random() * 10)) ^ i);
        }
        String xorKey = xorBuilder.toString();

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Two characters make one byte, high nibble first; with odd-length input, charAt(i + 1)
        // throws.
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = hexMap.indexOf(hex.charAt(i));
            int lo = hexMap.indexOf(hex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();

        int dataLen = data.length;
        int keyLen = xorKey.length();
        for (int i = 0; i < dataLen; i++) {
            // Key characters repeat cyclically through i % keyLen, and the byte cast keeps only
            // the low 8 bits.
            data[i] = (byte) (data[i] ^ xorKey.charAt(i % keyLen));
        }
        
        for (int i = 0; i < data.length; i = "".length() + 1) { }
        return new String(data);
    }

    /**
     * Reads len values from chars starting at offset and XORs each with key; offset + len must not
     * exceed the array length.
     */
    public static String decodeChars(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(res);
    }

    public static int bridgeKey() {
        return NativeBridgeB.keyValue ^ 160;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
