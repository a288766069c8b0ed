/*
 * Static helpers for a registry lookup, a JSON string read and hex/XOR string decoding. The lookup
 * and the read run only when another class's constantValue is zero or positive, and return null
 * otherwise.
 */
package billing.core;

import config.ConfigGate;

import androidx.startup.StartupCodecUtils;

import shared.SharedCodecUtils;

import app.runtime.ServiceRegistry;

public class BillingUtils {
    public static int constantValue() {
        // Follows ConfigGate.seed XOR a fixed mask, so it moves with that field.
        return ConfigGate.seed ^ 0xFFFFFF28;
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static com.android.billingclient.api.BillingEntry lookupService(Object a) {
        // Delegates to ServiceRegistry.lookup(a) while StartupCodecUtils.constantValue() is not
        // negative.
        if (StartupCodecUtils.constantValue() >= 0) return ServiceRegistry.lookup(a);
        return null;
    }
    public static String readString(Object a, Object b) {
        // a must be an org.json.JSONObject and b a String. optString yields an empty string rather
        // than throwing when the key is absent.
        if (SharedCodecUtils.constantValue() >= 0) return ((org.json.JSONObject) a).optString((String) b);
        return null;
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
        // Two hex characters make one byte: "0c" gives (0 << 4) | 12 = 12. Odd-length input throws
        // at charAt(j+1).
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
    public static int seed = -141;
    /**
     * Each result char is data[start + i] XOR key. Throws when start + length exceeds data.length.
     */
    public static String xorChars(
            short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }
}
