/*
 * Provides the same pieces as TextCodec: hex-to-byte decoding with an XOR key string, XOR decoding
 * of a short array, an identity hash, and a value XORed with MaskHolder.mask.
 */
package app.support;

import app.viewhost.MaskHolder;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    /**
     * Appears only as offset - offset in decode, which is zero. decodeShorts has a parameter with
     * the same name that hides this field.
     */
    public static int offset = 871;

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decode(String str) {
        int i4 = 0;
        String str2 = "";
        String str3 = "";
        for (int i = 0; i < 15; i++) {
            str2 = new StringBuffer().append(str2).append(Integer.toHexString(i)).toString();
            str3 = new StringBuffer().append(str3).append(((int) (Math.random() * ((offset - offset) + 10.0d))) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            // Builds two characters per byte, high nibble first, from the 15-character alphabet
            // above. A character outside it makes indexOf return -1.
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i2)) << 4) | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String stringBuffer2 = new StringBuffer().append("").append("a").toString();
        while (stringBuffer2.length() > 0) {
            stringBuffer2 = "";
            if ("".length() == 0) {
                stringBuffer2 = "a";
            }
        }
        int length = stringBuffer2.length();
        int length2 = str3.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str3.charAt(i3 % length2));
        }
        for (; i4 < byteArray.length; i4 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * Here offset is the parameter, not the static field. The range from offset to offset + length
     * - 1 must fit in data, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int maskedValue() {
        // The result depends only on MaskHolder.mask; with a mask of 0 it is -13.
        return -13 ^ MaskHolder.mask;
    }
}
