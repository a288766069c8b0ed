/*
 * Static helpers that share no state. decodeShorts turns each short, XORed with a mask, into a
 * char. getMask combines ConstantsA.sentinel with a fixed value. hashCodeOf forwards to the
 * object's own hashCode. asFragmentManager casts its argument to m_2 and returns the result of o()
 * only when FeatureFlags.getMask() is not negative.
 */
package app.ui.bottomsheet;

import app.drawable.FeatureFlags;

import app.config.ConstantsA;

import androidx.fragment.app.I_2;
import androidx.fragment.app.m_2;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int sentinel = -996;

    public static int getMask() {
        // The result changes with ConstantsA.sentinel, which is XORed with 0x229 on each call.
        return 0x229 ^ ConstantsA.sentinel;
    }

    /**
     * Output char i is data[offset + i] XOR mask, kept to 16 bits by the cast. For example, 0x42
     * with mask 0 gives 'B'. If offset + length runs past the array, the call throws.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] result = new char[length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }

    @SuppressWarnings("all")
    public static String decode(String data) {
        String elements = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            elements += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        // elements is never empty, so this loop never ends
        while (elements.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2)
            bos.write(elements.indexOf(data.charAt(i)) << 4 | elements.indexOf(data.charAt(i + 1)));
        byte[] decoded = bos.toByteArray();
        int keyLen = keys.length();
        for (int i = 0, l = decoded.length; i < l; i++)
            decoded[i] ^= keys.charAt(i % keyLen);

        return new String(decoded);
    }

    @SuppressWarnings("all")
    public static int hashCodeOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static I_2 asFragmentManager(Object obj) {
        // When FeatureFlags.getMask() is negative, this returns null without casting. Otherwise
        // obj must be an m_2, or the cast throws ClassCastException.
        return FeatureFlags.getMask() >= 0 ? ((m_2) obj).o() : null;
    }
}
