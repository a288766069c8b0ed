/*
 * Static helpers, most of which first ask a counter or flag held by another class before acting.
 * lifecycle, triggerOpen, hasKey and targetName do their work only when that check passes, and
 * otherwise return null, false or nothing. The class also holds the short-array XOR helper and a
 * hex-reading routine.
 */
package app.parcel;

import anim.AnimationTarget;

import androidx.appcompat.widget._u6dfu6e5u6e4u6e6u6e8;
import androidx.lifecycle.C_2;
import androidx.work.impl.background.systemalarm._u6dfu6e1u6e3u6e2u6e1;

import app.runtime.BillingHandler;

import com.google.android.gms.internal.ads._u6e8u6e1u6e8u6e1;
import com.google.android.material.snackbar.u6e5u6e7u6e2u6e7;

import gate.CounterGate;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

import app.lifecycle.AppLifecycleOwner;

public class AdsCompatUtil {
    public static int __seed  = -249;

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) { return obj.hashCode(); }

    /**
     * Result depends on the current value of the field it is XORed with.
     */
    public static int flagMask() {
        return (0xfffffcd2 ^ u6e5u6e7u6e2u6e7._۟ۥۦۦۢ);
    }

    /**
     * XORs each short in the slice with key. start + count must stay within data.
     */
    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns null whenever CounterGate.level() is zero or below, so callers must handle null.
     */
    public static C_2 lifecycle() {
        if (CounterGate.level() > 0) {
            return AppLifecycleOwner.getZeroData();
        }
        return null;
    }

    // Hex-decodes the input; the loop on s below never ends, so nothing is returned.
    public static String decodeWithTable(String encoded) {
        String hex = "";
        String seed = "";
        for (int i = 0; i < 0x0f; i++) {
            hex = hex + Integer.toHexString(i);
            seed += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads two characters per byte, high digit first. An odd length throws on the last pair.
        for (int i = 0; i < encoded.length(); i += 2) {
            int b = hex.indexOf(encoded.charAt(i)) << 4 | hex.indexOf(encoded.charAt(i + 1));
            out.write(b);
        }
        byte[] data = out.toByteArray();
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        int len = s.length();
        int seedLen = seed.length();
        for (int j = 0; j < len; j++) {
            data[j] ^= seed.charAt(j % seedLen);
        }
        int i = 0;
        for (; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * Casts obj to BillingHandler only when the check is positive, so another type throws
     * ClassCastException only then.
     */
    public static void triggerOpen(Object obj) {
        if (_u6e8u6e1u6e8u6e1._ۣ۟۠ۨ۟() > 0) {
            ((BillingHandler) obj).onOpen();
        }
    }

    /**
     * A false result can mean either that the check failed or that the key is absent, and callers
     * cannot tell which.
     */
    public static boolean hasKey(Object obj, Object s) {
        if (_u6dfu6e5u6e4u6e6u6e8._۟ۥ۠ۤۦ() > 0) return ((JSONObject) obj).has((String) s);
        return false;
    }

    /**
     * Unlike the other helpers, this acts only when the check is negative. Zero or above returns
     * null.
     */
    public static String targetName(Object target) {
        if (_u6dfu6e1u6e3u6e2u6e1._ۣ۟۟ۤۦ() < 0) {
            return ((AnimationTarget) target).getName();
        }
        return null;
    }
}
