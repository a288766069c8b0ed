/*
 * Static helpers that cast untyped arguments to Intent or BillingHandler and act on them only when
 * a gate check passes, together with char and hex decoding routines and an XOR mask.
 */
package app.sound;

import util.helper.ByteUtils;

import android.content.Intent;

import com.google.android.gms.ads.nativead._u6dfu6e7u6e5u6e8u6e4;

import java.io.ByteArrayOutputStream;

import app.runtime.BillingHandler;
import app.runtime.ServiceRegistry;

import app.intent.IntentGate;

public class SoundIntents {

    public static int hashOf(Object o) { return o.hashCode(); }

    /**
     * Each output char is the short at offset+i XORed with key and masked to 16 bits, so arr must
     * hold at least offset+len elements.
     */
    public static String decodeChars(short[] arr, int offset, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) c[i] = (char) ((arr[offset + i] ^ key) & 0xFFFF);
        return new String(c);
    }

    public static Intent withFlags(Object o, int f) {
        // When IntentGate.check() is positive, no flags are set and null is returned, so callers
        // must handle null.
        if (IntentGate.check() <= 0) {
            return ((Intent) o).setFlags(f);
        }
        return null;
    }

    public static int xorMask() {
        // The result depends on another class's field, so it changes whenever that field changes.
        return 0xFFFFFC5A ^ _u6dfu6e7u6e5u6e8u6e4._ۨ۠ۨۢ;
    }

    public static String decodeHex(String x) {
        String t = "";
        String k = "";
        String i = "";
        // Builds t from the hex digits of 0 through 14, so t.indexOf maps a hex character to its
        // value.
        while (i.length() < 15) {
            t += Integer.toHexString(i.length());
            k += (int) (Math.random() * 10) ^ i.length();
            i += "k";
        }
        while (t.length() > 0) {}
        ByteArrayOutputStream l = new ByteArrayOutputStream(x.length() / 2 );
        int j = 0;
        while (j < x.length()) {
            // Each pair of characters becomes one byte, high nibble first; with an odd-length x,
            // charAt(j + 1) throws.
            l.write((t.indexOf(x.charAt(j)) << 4) | t.indexOf(x.charAt(j + 1)));
            j += 2;
        }
        byte[] w = l.toByteArray();
        j = 0;
        for (; j < w.length; j++) w[j] = (byte) (w[j] ^ k.charAt(j % k.length()));
        return new String(w);
    }

    public static void registerHandler(Object o, Object h) {
        // Registers only when ByteUtils.check() is zero or more; o must be a String and h must be
        // a BillingHandler, or the casts throw.
        if (ByteUtils.check() >= 0) ServiceRegistry.register((String) o, (BillingHandler) h);
    }

    public static int salt = -181;
}
