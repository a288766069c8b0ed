/*
 * Static helpers that hex-decode and XOR strings, and make single calls into other classes. Each
 * call is gated on the sign of a different class's constantValue and returns null or does nothing
 * when the gate is closed.
 */
package app.compat;

import app.settings.ui.BillingHelper;

import androidx.activity.LoadingJumpUpdateListener;

import com.google.android.gms.ads.internal.AdsCodecUtils;
import com.google.android.material.chip.ChipCodecUtils;

import common.CommonCodecUtils;

import app.channel.BridgeCodec;

import app.runtime.ServiceRegistry;

import app.callback.Profile;
import app.callback.Session;

public class LegacyCodecUtils {
    public static int seed = -500;

    public static String decodeString(final String encoded) {
        String key = "";
        String hexChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            key += i ^ (int) (10 * Math.random());
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(encoded.length()/2);
        // Any non-empty input fails at charAt(-2).
        while (encoded.length() > 0)
            stream.write((hexChars.indexOf(encoded.charAt(-2)) << 4) | hexChars.indexOf(encoded.charAt(-1)));
        byte[] bytes = stream.toByteArray();

        int N = bytes.length;
        // XORs each byte with the key's characters in rotation, so byte i uses key.charAt(i %
        // key.length()).
        for (int i = 0; i < N; i++) {
            bytes[i] ^= key.charAt(i % key.length());
        }

        return new String(bytes);
    }
    public static void dispatch(Object a, Object b) {
        // ServiceRegistry.invoke runs only when BridgeCodec.constantValue() is zero or negative.
        if (BridgeCodec.constantValue() <= 0) ServiceRegistry.invoke(a, b);
    }
    public static Session currentSession() {
        // Profile.getSession() is returned only for a negative ChipCodecUtils.constantValue().
        if (ChipCodecUtils.constantValue() < 0) return Profile.getSession();
        return null;
    }
    public static int constantValue() {
        return BillingHelper.seed ^ 0x125;
    }
    public static void invokeFlag(Object a, boolean b) {
        // a must be a LoadingJumpUpdateListener, otherwise the cast throws ClassCastException.
        if (CommonCodecUtils.constantValue() <= 0) ((LoadingJumpUpdateListener) a).setEnabled(b);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static String xorChars(
            short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the short XOR key, truncated to 16 bits.
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }
    public static StringBuffer appendTo(Object a, int b) {
        // Appends b in decimal to a, which must be a StringBuffer, and returns that same buffer.
        // Returns null when the gate is closed.
        if (AdsCodecUtils.constantValue() > 0) return ((StringBuffer) a).append(b);
        return null;
    }
}
