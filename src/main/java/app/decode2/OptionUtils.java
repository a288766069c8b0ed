/*
 * Decoding helpers plus a guarded bridge to DiscountDialog: setPricesOn passes two price strings
 * to the dialog only while WalkrPresenterCodecB.guardValue() is zero or more. decodeHex builds a
 * pad of digits and a fifteen-character index alphabet, then maps character pairs to bytes and
 * XORs them with the pad. decodeChars XORs shorts with a key, and optionMask and hashOf are
 * stateless one-liners.
 */
package app.decode2;

import app.dialog.DiscountDialog;

import com.caldazo.walkr.presenter.WalkrPresenterCodecB;

import config.ConfigFlags;

import java.io.ByteArrayOutputStream;

public class OptionUtils {
    public static int seed = -910;

    public static String decodeHex(String input) {
        String alphabet = "";
        String pad = "";
        for (int i2 = 0; i2 < 15; i2++) {
            alphabet = alphabet + Integer.toHexString(i2);
            pad = pad + (i2 ^ (int) (Math.random() * 10));
        }
        // never ends: alphabet is never empty here
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i3 = 0; i3 < input.length(); i3 += 2) {
            out.write((alphabet.indexOf(input.charAt(i3)) << 4) | alphabet.indexOf(input.charAt(i3 + 1)));
        }
        byte[] raw = out.toByteArray();
        int len = raw.length;
        int padLen = pad.length();
        for (int i4 = 0; i4 < len; i4++) {
            raw[i4] = (byte) (raw[i4] ^ pad.charAt(i4 % padLen));
        }
        return new String(raw);
    }

    public static String decodeChars(short[] codes, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (codes[start + i] ^ key);
        }
        return new String(out);
    }

    public static void setPricesOn(Object target, Object monthly, Object yearly) {
        // All three arguments are cast, so a target that is not a DiscountDialog, or a price that
        // is not a String, throws ClassCastException.
        if (WalkrPresenterCodecB.guardValue() >= 0) {
            ((DiscountDialog) target).setPrices((String) monthly, (String) yearly);
        }
    }

    public static int optionMask() {
        return 0x275 ^ ConfigFlags.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
