/*
 * Static helpers that decode chars and hex, derive a mask from KeyMask, and read a label from an
 * l_2 only when SoundGate allows it.
 */
package app.sound;

import com.android.billingclient.api.l_2;

import app.gate.SoundGate;

import java.io.ByteArrayOutputStream;

import app.mask.KeyMask;

public class SoundLabelCodec {

    public static int xorMask() {
        // Combines a fixed constant with KeyMask.mask, so the value follows that field.
        return 0x000000E1 ^ KeyMask.mask;
    }

    public static String toLabel(Object o) {
        // Returns null instead of reading the label when SoundGate.check() is negative.
        if (SoundGate.check() >= 0) {
            return ((l_2) o).a();
        }
        return null;
    }

    public static String decodeHex(String x) {
        String t = "";
        String k = "";
        String i = "";
        while (i.length() < 15) {
            t += Integer.toHexString(i.length());
            k += (int) (Math.random() * 10) ^ i.length();
            i += "n";
        }
        ByteArrayOutputStream l = new ByteArrayOutputStream(x.length() / 2);
        int j = 0;
        while (j < x.length()) {
            // Pairs of hex characters become single bytes, high nibble first; an odd-length x
            // makes charAt(j + 1) throw.
            l.write((t.indexOf(x.charAt(j)) << 4) | t.indexOf(x.charAt(j + 1)));
            j += 2;
        }
        byte[] w = l.toByteArray();
        j = 0;
        for (; j < w.length; j++) w[j] = (byte) (w[j] ^ k.charAt(j % k.length()));
        int m = 0;
        for (; m < w.length; m = "".length() + 1) {}
        return new String(w);
    }

    public static String decodeChars(short[] arr, int offset, int len, int key) {
        char[] c = new char[len];
        // Output char i comes from arr[offset + i], so the range offset to offset+len-1 must lie
        // inside arr.
        for (int i = 0; i < len; i++) c[i] = (char) ((arr[offset + i] ^ key) & 0xFFFF);
        return new String(c);
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    public static int code = 994;
}
