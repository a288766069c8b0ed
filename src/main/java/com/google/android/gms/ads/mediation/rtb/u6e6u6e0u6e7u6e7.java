/*
 * Static helpers that either compute a value or return a fallback, depending on a check in another
 * class. Some are gated: one hands an object to ServiceRegistry, one reads an object's class, and
 * one converts dp to pixels through ViewInflater. Each runs only when its check passes. The rest
 * read two hex digits per byte, XOR a short slice into characters, or return a hash code or a
 * value from ByteUtils.seed.
 */
package com.google.android.gms.ads.mediation.rtb;

import util.ViewInflater;

import util.helper.ByteUtils;

import check.StateCheck;

import android.content.Context;

import androidx.appcompat.app._u6e4u6e4u6e8u6e8;

import com.google.android.gms.ads.internal.overlay._u6dfu6e3u6dfu6e3u6e7;

import java.io.ByteArrayOutputStream;

import app.runtime.ServiceRegistry;

public class u6e6u6e0u6e7u6e7 {
    public static int _۟ۦۤۡ = 875;

    public static void _۟۠ۡ۟ۢ(Object obj) {
        // obj reaches ServiceRegistry.accept only when StateCheck.level() is zero or negative;
        // otherwise the call does nothing.
        if (StateCheck.level() <= 0) {
            ServiceRegistry.accept(obj);
        }
    }

    public static int _ۣ۟ۤۥۢ(Object obj) {
        return obj.hashCode();
    }

    public static String _۟ۦۤۨ(String str) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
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

    public static Class _۟ۧۢ۟ۦ(Object obj) {
        // A negative result from the check returns null instead of the class, so callers must
        // handle null.
        if (_u6dfu6e3u6dfu6e3u6e7._۟۟۟۠۠() >= 0) {
            return obj.getClass();
        }
        return null;
    }

    public static int _۠ۨۦ۟(float dp, Object obj) {
        // Returns 0 instead of a pixel size when the check is negative.
        if (_u6e4u6e4u6e8u6e8._۟ۦۤۧۤ() >= 0) {
            // obj must be a Context, or the cast throws ClassCastException.
            return ViewInflater.dpToPx(dp, (Context) obj);
        }
        return 0;
    }

    public static String _ۢ۟ۢۡ(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // With key 32, a short of 65 becomes char 97; offset + length must stay within arr.
            chars[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۨۡۦۧ() {
        // Derived from ByteUtils.seed on each call, so it follows later changes to that seed.
        return ByteUtils.seed ^ 201;
    }
}
