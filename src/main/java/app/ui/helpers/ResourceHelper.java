/*
 * Static helpers that add to a list or set an image resource only when a sign check on another
 * class's salt value passes, plus XOR-based routines that rebuild strings from shorts or hex text.
 */
package app.ui.helpers;

import config.ConfigGate;

import collections.CollectionFlags;

import android.support.v4.graphics.drawable._u6e1u6e6u6e5;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ResourceHelper {
    public static int seed = -764;

    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The collection must be an ArrayList or the cast throws; when the gate fails, nothing is
     * added and false is returned.
     */
    public static boolean addItem(Object collection, Object item) {
        if (CollectionFlags.salt() >= 0) {
            return ((ArrayList) collection).add(item);
        }
        return false;
    }

    public static void applyImageResource(Object view, int resId) {
        // Runs only for a strictly positive ConfigGate salt; zero skips the call.
        if (ConfigGate.salt() > 0) {
            ((ImageView) view).setImageResource(resId);
        }
    }

    public static int hashOf(Object key) {
        return key.hashCode();
    }

    public static String decodeHex(String key) {
        String hex = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            pad += i ^ (int) (Math.random() * 10);
        }

        while (hex.length() > 0) {
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(key.length() / 2);
        for (int j = 0; j < key.length(); j += 2) {
            int value = (hex.indexOf(key.charAt(j)) << 4) | hex.indexOf(key.charAt(j + 1));
            out.write(value);
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int padLen = pad.length();
        // Cycles through pad by k % padLen, so once k reaches padLen the first pad character is
        // used again.
        for (int k = 0; k < len; k++) {
            bytes[k] = (byte) (bytes[k] ^ pad.charAt(k % padLen));
        }

        return new String(bytes);
    }

    public static int salt() {
        return -715 ^ _u6e1u6e6u6e5._۟ۧۥۥۣ;
    }
}
