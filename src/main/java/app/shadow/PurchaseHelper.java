/*
 * Static helpers that gate work on state values read from other classes, and decode text. The flag
 * and cancel methods read those values at call time, so results change as the other classes' state
 * changes. No instance state is kept. The decoding helpers use only their arguments plus a key
 * string built on each call.
 */
package app.shadow;

import text.TextState;

import com.android.billingclient.api.BillingHandle;

import java.io.ByteArrayOutputStream;

import result.ResultCheck;

import app.callback.NativeLookup;

import app.runtime.ServiceRegistry;

import app.pkg.IntentUtil;

import app.callback.CancellableTask;

public class PurchaseHelper {
    /**
     * Public and mutable; nothing in this class reads it.
     */
    public static int code = 994;

    /**
     * Result is 0x247 XOR IntentUtil.flagBase, so a flagBase of 0 returns 0x247 unchanged.
     */
    public static int flags() {
        return (0x247 ^ IntentUtil.flagBase);
    }

    public static int pendingFlags() {
        return TextState.state() < 0 ? ServiceRegistry.defaultFlags : 0;
    }

    /**
     * The cast runs only when ResultCheck.state() is zero or below. Any other object then throws
     * ClassCastException.
     */
    public static void cancel(Object obj) {
        if (ResultCheck.state() <= 0) {
            ServiceRegistry.process((BillingHandle) obj);
        }
    }

    /**
     * Each pair of characters becomes one byte: the high nibble is the first character's position
     * in el, the low nibble the second's, so "1a" gives 0x1a. The input needs an even length, or
     * charAt(i+1) throws.
     */
    public static String decodeHexString(String hex) {
        String el = "";
        String ek = "";
        for (int i = 0; i < 15; i++) {
            el += Integer.toHexString(i);
            ek += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int idx0 = el.indexOf(hex.charAt(i));
            int idx1 = el.indexOf(hex.charAt(i+1));
            bout.write(( idx0 << 4 ) | idx1);
        }

        byte[] bytes = bout.toByteArray();
        for (int i = 0, len = bytes.length; i < len; i++) {
            bytes[i] ^= (byte) ek.charAt(i%ek.length());
        }
        // The index never advances past 1, so more than one byte loops forever
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Returns null whenever NativeLookup.state() is zero or above. Otherwise the object must be a
     * CancellableTask.
     */
    static public Runnable taskOf(Object obj) {
        if (NativeLookup.state() < 0) {
            return ((CancellableTask) obj).task;
        }
        return null;
    }

    static public int hashOf(Object obj) { return obj.hashCode(); }

    /**
     * Each output char is data[offset + i] XOR key, for example 0x40 with key 1 gives 'A'. offset
     * + len past the array end throws.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) { char[] chars = new char[len]; for (int i = 0; i < len; i++) chars[i] = (char)(data[offset + i] ^ key); return new String(chars); }

}
