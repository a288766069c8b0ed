/*
 * Static helpers with no shared state: a Uri parse that depends on a flag's state, a mask from
 * TextUtils.value, a hash pass-through, a decoder that XORs shorts into chars, a zero value chosen
 * by a flag, and a decoder that reads character pairs from the end of the input and XORs the bytes
 * with a generated key.
 */
package app.sounddialog;

import app.decode.ViewHexXorDecoder;

import android.net.Uri;

import com.google.android.gms.common.CommonFlags;

import app.decode2.TextUtils;

import java.io.ByteArrayOutputStream;

import app.runtime.StringCache;

public class UriCodec {
    public static int offset = -180;

    /**
     * Returns null when CommonFlags.state() is positive, otherwise parses obj, which must be a
     * String.
     */
    public static Uri parseUri(Object obj) {
        return CommonFlags.state() > 0 ? null : Uri.parse((String) obj);
    }

    /**
     * The result depends only on TextUtils.value and a fixed constant.
     */
    public static int uriMask() {
        return TextUtils.value ^ -166;
    }

    /**
     * Calls hashCode directly, so a null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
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
     * Literal 0 when ViewHexXorDecoder.state() is positive, otherwise StringCache.ZERO.
     */
    public static int zeroValue() {
        return ViewHexXorDecoder.state() > 0 ? 0 : StringCache.ZERO;
    }

    /**
     * Uses the same hex-digit and random-key setup as the other hex decoders, then XORs byte k of
     * the result with key character k % keyLength.
     */
    public static String decodeString(String str) {
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Reads at negative indexes, so it fails for any non-empty input.
        while (str.length() > 0) {
            char highChar = str.charAt(-2);
            int high = hexDigits.indexOf(highChar) << 4;
            char lowChar = str.charAt(-1);
            byteArrayOutputStream.write((byte) (high | hexDigits.indexOf(lowChar)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int i2 = 0; i2 < length; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ key.charAt(i2 % keyLength));
        }
        return new String(bytes);
    }
}
