/*
 * Static helpers that each forward one platform or library call only when a value read from
 * another class passes a sign check, plus routines that turn encoded shorts or hex text back into
 * strings. The public seed field is read by StringCodec.salt, so changing it changes that result.
 */
package app.ui.helpers;

import app.bottomsheet.ImageFlags;
import app.dialog.BaseDialogFragment;
import app.range.ViewUtil;
import app.runtime.StringCache;

import androidx.fragment.app.m_2;

import com.google.android.material.behavior._u6dfu6e1u6e6u6e6u6e7;

import debug.DebugFlags;

import java.io.ByteArrayOutputStream;

public class ObjectHelper {
    public static int seed = -359;

    /**
     * Each output char is the input short XORed with key; for example, 0x48 with key 0x01 gives
     * 0x49. arr must hold start+len entries.
     */
    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

    public static void showDialog(Object dialog, Object manager) {
        if (DebugFlags.salt() <= 0) {
            ((BaseDialogFragment) dialog).showInActivity((m_2) manager);
        }
    }

    public static boolean compareValues(Object a, Object b) {
        if (ViewUtil.salt() >= 0) {
            return StringCache.matches(a, b);
        }
        return false;
    }

    public static String decodeHex(String key) {
        String hex = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            pad += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(key.length() / 2);
        // Reads two characters per byte, high nibble first, using their positions in hex; an
        // odd-length key makes charAt(j + 1) throw StringIndexOutOfBoundsException.
        for (int j = 0; j < key.length(); j += 2) {
            int value = (hex.indexOf(key.charAt(j)) << 4) | hex.indexOf(key.charAt(j + 1));
            out.write(value);
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int padLen = pad.length();
        // Each byte is XORed with a pad character, cycling through pad.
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

    public static String marker() {
        if (ImageFlags.salt() > 0) {
            return "\u06e4\u06e8\u06e8";
        }
        return null;
    }

    public static int salt() {
        return 226 ^ _u6dfu6e1u6e6u6e6u6e7._ۣۨۡ;
    }
}
