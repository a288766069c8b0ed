/*
 * Static helpers with no shared state: a hash pass-through, a mask derived from AdFlags.value, a
 * decoder that XORs shorts into chars, two field reads that depend on a flag's state, and a
 * decoder that turns hex pairs into bytes XORed with a generated key.
 */
package app.layout;

import app.flags.AdFlags;

import androidx.work.impl.background.systemalarm.AlarmFlags;

import app.config.ConfigFlags;

import java.io.ByteArrayOutputStream;

import app.runtime.BillingHandler;

import app.runtime.ClientSession;

import app.view.StartClickListener;

import app.view.TimerPanel;

public class TextCodec {
    public static int offset = -54;

    /**
     * Calls hashCode directly, so a null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The result depends only on AdFlags.value and a fixed constant.
     */
    public static int flagMask() {
        return AdFlags.value ^ -743;
    }

    /**
     * Each short is XORed with mask and kept as a char: 70 with mask 7 gives 65, 'A'. Needs start
     * + count within values.
     */
    public static String decodeChars(short[] values, int start, int count, int mask) {
        char[] chars = new char[count];
        for (int i4 = 0; i4 < count; i4++) {
            chars[i4] = (char) (values[start + i4] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Gives the session's callback only when ConfigFlags.state() is positive, otherwise null; obj
     * must be a ClientSession.
     */
    public static BillingHandler readCallback(Object obj) {
        return ConfigFlags.state() > 0 ? ((ClientSession) obj).callback : null;
    }

    /**
     * Gives the listener's owner only when AlarmFlags.state() is negative, otherwise null.
     */
    public static TimerPanel readOwner(Object obj) {
        return AlarmFlags.state() < 0 ? ((StartClickListener) obj).owner : null;
    }

    /**
     * Builds hexDigits from 0..14 and a key of i XOR a random digit, decodes str two characters
     * per byte, then XORs byte k with key character k % keyLength.
     */
    public static String decodeText(String str) {
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            byteArrayOutputStream.write((byte) ((hexDigits.indexOf(str.charAt(i2)) << 4) | hexDigits.indexOf(str.charAt(i2 + 1))));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int i3 = 0; i3 < length; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ key.charAt(i3 % keyLength));
        }
        // Never ends once the result has more than one byte.
        for (int i4 = 0; i4 < bytes.length; i4 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
