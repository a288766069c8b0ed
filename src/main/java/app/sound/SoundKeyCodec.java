/*
 * Static decoding helpers: one XORs shorts into chars, one parses hex pairs into bytes and XORs
 * them with a key string, and one derives a mask from MiscUtils.
 */
package app.sound;

import util.helper.MiscUtils;

import java.io.ByteArrayOutputStream;

public class SoundKeyCodec {

    public static String decodeChars(short[] arr, int offset, int len, int key) {
        char[] c = new char[len];
        // Each short is XORed with key and kept to 16 bits; for example, 0x0041 with key 0x0003
        // gives 0x0042.
        for (int i = 0; i < len; i++) c[i] = (char) ((arr[offset + i] ^ key) & 0xFFFF);
        return new String(c);
    }

    public static int xorMask() {
        return 0xFFFFFDC1 ^ MiscUtils.mask;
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
            // Reads two characters per step and combines the high and low nibbles into one byte,
            // so x should have an even length.
            l.write((t.indexOf(x.charAt(j)) << 4) | t.indexOf(x.charAt(j + 1)));
            j += 2;
        }
        byte[] w = l.toByteArray();
        j = 0;
        // The key repeats over the bytes by index modulo its length, so byte j uses key char j %
        // k.length().
        for (; j < w.length; j++) w[j] = (byte) (w[j] ^ k.charAt(j % k.length()));
        int m = 0;
        for (; m < w.length; m = "".length() + 1) {}
        return new String(w);
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    public static int salt = -13;
}
