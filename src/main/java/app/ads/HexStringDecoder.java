/*
 * Static helpers that pass hashing through, XOR a constant with MaskConstants.maskValue, turn
 * hex-pair text into bytes against a 15-character alphabet and a random digit key, and turn
 * XOR-masked shorts into a string.
 */
package app.ads;

import guards.MaskConstants;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

    public static int defaultOffset = 0xffffffd7;

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int maskedValue() {
        return 0x350 ^ MaskConstants.maskValue;
    }

    public static String decodeHex(String encoded) {
        String hexAlphabet = "";
        String keyAlphabet = "";
        // The alphabet is toHexString of 0 through 14, so each character's index is its nibble;
        // the key gets fresh random digits on every call.
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            keyAlphabet += (int) (Math.random() * 10) ^ i;
        }
        int len = encoded.length() / 2;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(len);
        for (int i = 0; i < encoded.length(); i += 2) {
            char ch1 = encoded.charAt(i);
            char ch2 = encoded.charAt(i + 1);
            int idx1 = hexAlphabet.indexOf(ch1);
            int idx2 = hexAlphabet.indexOf(ch2);
            // Each pair becomes one byte, high nibble first: "2c" gives (2 << 4) | 12 = 44.
            bos.write((idx1 << 4) | idx2);
        }
        byte[] bytes = bos.toByteArray();
        int bLen = bytes.length;
        int keyLen = keyAlphabet.length();
        // fails on the first pass for any non-empty input
        while (bLen > 0) {
            bytes[-1] ^= keyAlphabet.charAt(-1 % keyLen);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String toCharString(short[] src, int start, int len, int mask) {
        char[] chars = new char[len];
        // Reads src[start] through src[start + len - 1]; a range past the array's end throws.
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (src[start + i] ^ mask);
        }
        return new String(chars);
    }

}
