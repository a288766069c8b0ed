/*
 * Static text helpers: an XOR character decoder, a hex decoder using a key built on each call, a
 * mask derived from AnimationUtils2.maskBase, a hash pass-through and a lookup delegated to
 * StringCache.
 */
package app.shadow;

import app.ui.bottomsheet.AnimationUtils2;

import androidx.work.impl.diagnostics.DiagnosticsUtil;

import java.io.ByteArrayOutputStream;

import app.runtime.StringCache;

public class TextCodec {
    public static int seed = -819;
    /**
     * Each char is data[offset + i] XOR key; an offset plus len beyond the array throws.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char)(data[offset + i] ^ key);
        return new String(chars);
    }

    public static int mask() {
        // Returns the constant XOR AnimationUtils2.maskBase, recomputed each call.
        return (0xFFFFFE8F ^ AnimationUtils2.maskBase);
    }

    public static String decodeHex(String hex) {
        String el = "";
        String ek = "";
        int kLen = 15;
        for (int i = 0; i < kLen; i++) { el += Integer.toHexString(i); ek += i ^ ((int) (Math.random() * 10)); }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            // Negative indices: any non-empty input throws here
            bout.write(el.indexOf(hex.charAt(-2)) << 4 | el.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = bout.toByteArray();
        for (int i = 0, len = bytes.length, ekLen = ek.length(); i < len; i++) bytes[i] ^= (byte) ek.charAt(i % ekLen);
        return new String(bytes);
    }

    /**
     * A null argument throws NullPointerException.
     */
    static public int hashOf(Object o) { return o.hashCode(); }

    public static String find(Object obj, Object obj2) {
        // A negative DiagnosticsUtil state skips the cache and returns null.
        if (DiagnosticsUtil.state() >= 0) {
            return StringCache.lookup(obj, obj2);
        }
        return null;
    }
}
