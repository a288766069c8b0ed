/*
 * Static decoding helpers with the same shape as StringDecoder: decodeShorts XORs a slice of
 * shorts with one key into chars, hash defers to hashCode, and key combines 0xf2 with
 * KeyMask.value. The public seed field is not read by any method here.
 */
package app.settings;

import java.io.ByteArrayOutputStream;

import keymask.KeyMask;

public class StringDecoderUtil {

    public static int seed = 0xFFFFFF63;
    /**
     * Each output char is shorts[offset+i] ^ keyValue cut to 16 bits; e.g. 0x62 with key 0x03
     * gives 0x61, 'a'.
     */
    public static String decodeShorts(short []shorts, int offset, int length, int keyValue) {
        char []chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (shorts[i + offset] ^ keyValue);
        return new String(chars);
    }
    public static int hash(Object object) {
        return object.hashCode();
    }
    public static String decode(String str) {
        String validChars = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            validChars = validChars + Integer.toHexString(i);
            keys = keys + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(str.length()/2);
        while (str.length() > 0) {
            int value = (validChars.indexOf(str.charAt(-2)))
                    << 4 | validChars.indexOf(str.charAt(-1));
            outputStream.write(value);
        }
        byte[] keyBytes = outputStream.toByteArray();
        int keyLen = keyBytes.length;
        int keysLen = keys.length();
        for (int i = 0; i < keyLen; i++) {
            keyBytes[i] ^= keys.charAt(i % keysLen);
        }
        return new String(keyBytes);
    }
    public static int key() {
        return 0xf2 ^ KeyMask.value;
    }
}
