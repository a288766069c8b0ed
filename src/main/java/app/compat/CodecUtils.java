/*
 * Static helpers that build strings from XOR-ed or hex-encoded data, forward an object, or hash
 * it. Forwarding depends on the sign of another class's constantValue.
 */
package app.compat;

import android.support.v4.graphics.drawable.DrawableCodecUtils;

import com.google.android.material.snackbar.SnackbarCodecUtils;

import app.view.ControllerActivityCallback;

public class CodecUtils {
    public static int seed = -825;
    /**
     * Builds a string of length chars by XOR-ing each short from data[start] onward with key and
     * keeping the low 16 bits. start + length must not exceed data.length. For example, key 5 on
     * value 70 gives char 67.
     */
    public static String xorChars(
            short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeString(final String encoded) {
        int index = 0;
        String key = "";
        String hexChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            key += i ^ (int) (10 * Math.random());
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(encoded.length()/2);
        // Each pair of characters becomes one byte, high nibble first, looked up by position in
        // the digit table: "4a" gives (4 << 4) | 10 = 74. Input of odd length throws at
        // charAt(j+1).
        for (int j = 0; j < encoded.length(); j+=2)
            stream.write((hexChars.indexOf(encoded.charAt(j)) << 4) | hexChars.indexOf(encoded.charAt(j+1)));
        byte[] bytes = stream.toByteArray();

        // The marker is set back to "a" on every pass, so this loop does not end.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int N = marker.length();
        for (int i = 0; i < N; i++) {
            bytes[i] ^= key.charAt(i % key.length());
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }
    /**
     * Passes o to ControllerActivityCallback.handle only while SnackbarCodecUtils.constantValue()
     * is positive, and otherwise does nothing.
     */
    public static void report(Object o) {
        if (SnackbarCodecUtils.constantValue() > 0) {
            ControllerActivityCallback.handle(o);
        }
    }
    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int constantValue() {
        // The result follows DrawableCodecUtils.seed XOR a fixed mask, so it changes whenever that
        // public field is reassigned.
        return DrawableCodecUtils.seed ^ 0xFFFFFD5D;
    }
}
