/*
 * Static helpers that decode chars and hex, derive a mask from TextViewHelper, and, depending on
 * gate checks, launch a billing flow, fetch a View or return a fixed label.
 */
package app.sound;

import app.helpers.TextViewHelper;

import app.activity.ActivityGate;

import app.view.ViewGate;

import app.purchase.BillingGate;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.k_2;

import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;

import java.io.ByteArrayOutputStream;

public class SoundViews {

    public static String decodeHex(String x) {
        String t = "";
        String k = "";
        String i = "";
        while (i.length() < 15) {
            t += Integer.toHexString(i.length());
            k += (int) (Math.random() * 10) ^ i.length();
            i += "h";
        }
        ByteArrayOutputStream l = new ByteArrayOutputStream(x.length() / 2);
        while (x.length() > 0) {
            l.write((t.indexOf(x.charAt(-2)) << 4) | t.indexOf(x.charAt(-1)));
        }
        byte[] w = l.toByteArray();
        int j = 0;
        for (; j < w.length; j++) w[j] = (byte) (w[j] ^ k.charAt(j % k.length()));
        return new String(w);
    }

    public static int xorMask() {
        // Combines a fixed constant with TextViewHelper.mask, so the value follows that field.
        return 0xFFFFFD92 ^ TextViewHelper.mask;
    }

    public static String decodeChars(short[] arr, int offset, int len, int key) {
        char[] c = new char[len];
        // Each char is the matching short XORed with key and masked to 16 bits.
        for (int i = 0; i < len; i++) c[i] = (char) ((arr[offset + i] ^ key) & 0xFFFF);
        return new String(c);
    }

    public static i_2 launchFlow(Object o, Object act, Object f) {
        // The flow launches only when BillingGate.check() is negative; otherwise null is returned,
        // and o, act and f must have the cast types.
        if (BillingGate.check() < 0) {
            return ((com.android.billingclient.api.b_2) o).b((Activity) act, (g_2) f);
        }
        return null;
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    /**
     * Returns the View from k_2.p() when ViewGate.check() is zero or more, and null otherwise.
     */
    public static View toView(Object o) { if (ViewGate.check() >= 0) return ((k_2) o).p(); return null; }
    /**
     * Gives the fixed label only while ActivityGate.check() is negative, and null otherwise.
     */
    public static String label() { if (ActivityGate.check() < 0) return "\u06e0\u06e6\u06e8"; else return null; }

    public static int salt = 555;
}
