/*
 * Static helpers that share no state. decodeShorts turns each short, XORed with a mask, into a
 * char. getMask combines ConstantsB.sentinel with a fixed value. hashCodeOf forwards to the
 * object's own hashCode. Each helper is called on its own, with no setup or call order required.
 */
package app.ui.bottomsheet;

import java.io.ByteArrayOutputStream;

import app.state.ConstantsB;

public class HexStringCodec {
    public static int sentinel = 942;

    /**
     * Output char i is data[offset + i] XOR mask, kept to 16 bits by the cast. For example, 0x30
     * with mask 0 gives '0'. If offset + length runs past the array, the call throws, and a length
     * of 0 returns an empty string.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] result = new char[length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int getMask() {
        // The result changes with ConstantsB.sentinel, which is XORed with 0x1aa on each call.
        return 0x1aa ^ ConstantsB.sentinel;
    }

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
}
