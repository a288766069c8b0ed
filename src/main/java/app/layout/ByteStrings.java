/*
 * Static helpers with no shared state: a hash pass-through, a guarded add into a PurchaseBatch, a
 * decoder that reads hex pairs and XORs the bytes with a generated key, a decoder that XORs an
 * array of shorts into chars, and a mask derived from AlarmFlags.value.
 */
package app.layout;

import androidx.work.impl.background.systemalarm.AlarmFlags;

import java.io.ByteArrayOutputStream;

import app.callback.PurchaseBatch;

import app.pkg.CodecUtil;

public class ByteStrings {
    public static int offset = 217;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Casts obj to PurchaseBatch and obj2 to String, so other types throw ClassCastException; a
     * negative CodecUtil.state() makes the call a no-op.
     */
    public static void addValue(Object obj, Object obj2) {
        if (CodecUtil.state() < 0) {
            return;
        }
        ((PurchaseBatch) obj).add((String) obj2);
    }

    /**
     * Turns each pair of characters into one byte, using their positions in hexDigits as high and
     * low nibble, then XORs byte k with key character k % keyLength; an odd-length str makes the
     * last charAt throw.
     */
    public static String decodeHex(String str) {
        String hexDigits = "";
        String key = "";
        // hexDigits gets the hex forms of 0 through 14, and key gets i XOR a random digit 0..9 for
        // each i, so the key can differ from call to call.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // Never ends: hexDigits is never empty here.
        while (hexDigits.length() > 0) {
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
        return new String(bytes);
    }

    /**
     * XORs count shorts, from index start on, with mask and keeps each result as a char, e.g. 70
     * with mask 7 gives 65, 'A'; start + count must not pass the end of values.
     */
    public static String decodeChars(short[] values, int start, int count, int mask) {
        char[] chars = new char[count];
        for (int i4 = 0; i4 < count; i4++) {
            chars[i4] = (char) (values[start + i4] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The result depends only on AlarmFlags.value, combined with a fixed constant.
     */
    public static int flagMask() {
        return AlarmFlags.value ^ -291;
    }
}
