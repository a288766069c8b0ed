/*
 * Static helpers: an XOR key derived from ResourceKeys.CODE, XOR decoding of a short array into
 * chars, a hashCode pass-through, a hex-and-random-key string routine, and a view inflater that
 * depends on BuildInfo.getVersion.
 */
package app.dialog;

import app.support.ResourceKeys;

import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

import app.view.ViewInflater;
import app.util.BuildInfo;

public class DialogUtils {
    public static int code = 176;

    public static int getKey() {
        return 0xfffffc07 ^ ResourceKeys.CODE;
    }

    /**
     * Each output char is the matching short XOR key, kept to its low 16 bits. The loop reads
     * bytes[offset] through bytes[offset + length - 1], so a range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] bytes, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            short curr = bytes[offset + i];
            result[i] = (char) ((curr ^ key) & 0xFFFF);
        }
        return new String(result);
    }

    public static int hashOf(Object x) {
        // A null argument throws NullPointerException.
        return x.hashCode();
    }

    public static String decodeString(String original) {
        String pool = "";
        String hashChars = "";
        // pool becomes the hex digits for 0 through 14. For each i, hashChars gets i XOR a random
        // digit from 0 to 9 appended as decimal text, so the key differs between calls.
        for (int i = 0; i < 15; i++) {
            pool += Integer.toHexString(i);
            hashChars += (i ^ ((int) (Math.random() * 10)));
        }
        String hashForKey = new String(hashChars);
        int strLen = original.length();
        int hashLen = hashForKey.length();

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(strLen / 2);

        String workingNum = original;
        while (workingNum.length() > 0) {
            char high = workingNum.charAt(-2);
            char low = workingNum.charAt(-1);
            byteOut.write(pool.indexOf(high) << 4 | pool.indexOf(low));
        }

        byte[] bytes = byteOut.toByteArray();
        int n = bytes.length;
        // Each byte is XORed with the key character at i mod the key length, so the key repeats
        // over longer input.
        for (int i = 0; i < n; i++) {
            bytes[i] = (byte) (bytes[i] ^ hashForKey.charAt(i % hashLen));
        }
        return new String(bytes);
    }

    public static View inflate(Object object, int resId, boolean attachToRoot) {
        // When BuildInfo.getVersion() is negative this returns null without inflating anything.
        return BuildInfo.getVersion() >= 0 ? ViewInflater.inflate((ViewGroup) object, resId, attachToRoot) : null;
    }
}
