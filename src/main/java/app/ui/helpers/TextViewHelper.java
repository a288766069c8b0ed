/*
 * Static helpers that set a TextView's text from a string resource when ViewFlags' salt is not
 * positive, derive a salt from TextFlags.seed, and rebuild strings from XOR-masked shorts or hex
 * text.
 */
package app.ui.helpers;

import text.TextFlags;

import views.ViewFlags;

import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public class TextViewHelper {
    public static int seed = -564;

    public static void setText(Object view, int resId) {
        // Zero counts as passing, so a salt of 0 still sets the text; view must be a TextView or
        // the cast throws.
        if (ViewFlags.salt() <= 0) {
            ((TextView) view).setText(resId);
        }
    }

    public static int salt() {
        return -342 ^ TextFlags.seed;
    }

    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String key) {
        String hex = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            pad += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(key.length() / 2);
        // Each pair of characters becomes one byte: the index of the first in hex shifted left
        // four bits, ORed with the index of the second.
        for (int j = 0; j < key.length(); j += 2) {
            int value = (hex.indexOf(key.charAt(j)) << 4) | hex.indexOf(key.charAt(j + 1));
            out.write(value);
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int padLen = pad.length();
        for (int k = 0; k < len; k++) {
            bytes[k] = (byte) (bytes[k] ^ pad.charAt(k % padLen));
        }

        for (int remaining = 0; remaining < bytes.length; remaining = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int hashOf(Object key) {
        return key.hashCode();
    }
}
