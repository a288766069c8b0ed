/*
 * Static helpers that turn encoded input into strings or ints. One turns a hex-digit string into
 * bytes. Another XORs a slice of a short array with a key into characters. The int helpers return
 * an object's hash code or a value derived from HexXorDecoder.seed. No method keeps state between
 * calls.
 */
package com.google.android.gms.ads.mediation.rtb;

import java.io.ByteArrayOutputStream;

import app.parcel.HexXorDecoder;

public class _u6dfu6dfu6e0u6e0u6e8 {
    public static int _ۡ۟۟ = 925;

    public static String _۠۠ۤۨ(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads arr from offset through offset + length - 1, so offset + length must not
            // exceed arr.length. With key 32, a value of 65 becomes 97.
            chars[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣ۟ۧ۠ۦ() {
        // Computed on each call from the current HexXorDecoder.seed, so a changed seed changes the
        // result.
        return HexXorDecoder.seed ^ -692;
    }

    public static int _ۢۧ۠ۤ(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String _ۣۧۦۣ(String str) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // table collects the hex digits of 0 through 14 in order, so indexOf returns a listed
            // digit's value; key gets new random parts on each call.
            table = new StringBuffer()
                    .append(table)
                    .append(Integer.toHexString(i))
                    .toString();
            key = new StringBuffer()
                    .append(key)
                    .append(i ^ (int) (Math.random() * 10.0))
                    .toString();
        }
        // 每两个十六进制字符写成一个字节
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(str.length() / 2);
        // Digits are read in pairs, high nibble first: "3a" gives 3 << 4 | 10 = 58. An odd-length
        // str makes charAt(i2 + 1) throw.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            outputStream.write(
                    (table.indexOf(str.charAt(i2))) << 4 | table.indexOf(str.charAt(i2 + 1))
            );
        }
        byte[] a = outputStream.toByteArray();
        String iterateCharacter = "a";
        while (iterateCharacter.length() > 0) {
            iterateCharacter = "";
            if ("".length() == 0) {
                iterateCharacter = "a";
            }
        }
        int length = iterateCharacter.length();
        int cLength = key.length();
        for (int j = 0;
             j < length; j++) {
            a[j] = (byte) (a[j] ^ key.charAt(j % cLength));
        }
        for (int k = 0; k < a.length; k = "".length() + 1) {
        }
        return new String(a);
    }
}
