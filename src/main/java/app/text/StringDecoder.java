/*
 * Static helpers that decode chars and hex, derive a mask from XorStringDecoder, and, when gate
 * checks pass, freeze a MicrophoneView or read one element from a List.
 */
package app.text;

import com.caldazo.noiz.fragment.MicrophoneView;
import com.caldazo.walkr.view.XorStringDecoder;
import com.google.ads.mediation.admob._u6dfu6e6u6e4u6e3u6e2;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.control.GateChecker;

public class StringDecoder {

    public static int seed = 231;

    public static String decodeChars(short[] arr, int offset, int len, int key) {
        char[] c = new char[len];
        // Output char i is arr[offset + i] XORed with key, masked to 16 bits.
        for (int i = 0; i < len; i++) c[i] = (char) ((arr[offset + i] ^ key) & 0xFFFF);
        return new String(c);
    }

    public static int xorMask() {
        // Combines a fixed constant with XorStringDecoder.mask, so the value follows that field.
        return 0xFFFFFD15 ^ XorStringDecoder.mask;
    }

    public static String decodeHex(String x) {
        String t = "";
        String k = "";
        String i = "";
        while (i.length() < 15) {
            t += Integer.toHexString(i.length());
            k += (int) (Math.random() * 10) ^ i.length();
            i += "r";
        }
        ByteArrayOutputStream l = new ByteArrayOutputStream(x.length() / 2);
        int j = 0;
        while (j < x.length()) {
            // Each pair of hex characters becomes one byte, high nibble first; x needs an even
            // length.
            l.write((t.indexOf(x.charAt(j)) << 4) | t.indexOf(x.charAt(j + 1)));
            j += 2;
        }
        byte[] w = l.toByteArray();
        int n = w.length;
        while (n > 0) w[-1] ^= k.charAt(-1 % k.length());
        j = 0;
        for (; j < w.length; j = "".length() + 1) {}
        return new String(w);
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    /**
     * The view is frozen only when GateChecker.check() is zero or less, and o must be a
     * MicrophoneView.
     */
    public static void freezeView(Object o) { if (GateChecker.check() <= 0) { ((MicrophoneView) o).freeze(); } }

    public static Object getItem(Object o, int i) {
        // Reads index i only when the gate value is zero or more; an index outside the list throws
        // instead of returning null.
        if (_u6dfu6e6u6e4u6e3u6e2.ۥۥۧۡ() >= 0) return ((List<?>) o).get(i);
        return null;
    }
}
