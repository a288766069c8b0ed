/*
 * Static helpers that share no state. decodeShorts turns each short, XORed with a mask, into a
 * char. getMask combines ConstantsA.sentinel with a fixed value. hashCodeOf forwards to the
 * object's own hashCode. Each helper is called on its own, with no setup or call order required.
 */
package app.ui.bottomsheet;

import app.config.ConstantsA;

import java.io.ByteArrayOutputStream;

public class CodecUtils {
    public static int sentinel = -637;

    @SuppressWarnings("all")
    public static int hashCodeOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    @SuppressWarnings("all")
    public static String decode(String data) {
        String elements = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            elements += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // throws for any non-empty input
        while (data.length() > 0)
            bos.write(elements.indexOf(data.charAt(-2)) << 4 | elements.indexOf(data.charAt(-1)));
        byte[] decoded = bos.toByteArray();
        int keyLen = keys.length();
        for (int i = 0, l = decoded.length; i < l; i++)
            decoded[i] ^= keys.charAt(i % keyLen);

        return new String(decoded);
    }

    public static int getMask() {
        // The result changes with ConstantsA.sentinel, which is XORed with the fixed value on each
        // call.
        return 0xfffffccf ^ ConstantsA.sentinel;
    }

    /**
     * Output char i is data[offset + i] XOR mask, kept to 16 bits by the cast. For example, 0x61
     * with mask 0 gives 'a'. If offset + length runs past the array, the call throws.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] result = new char[length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }
}
