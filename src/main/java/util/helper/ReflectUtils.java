/*
 * Static helpers that forward to ObjectUtils or ServiceRegistry only when a gate class reports a
 * level in range, returning null or doing nothing otherwise. It also holds a short-array string
 * builder, a hex-text string builder, a hash pass-through and a constant XOR mask.
 */
package util.helper;

import animation.ViewAnimationUtil;

import app.flag.FlagGate;
import app.runtime.BillingCallbacks;
import app.runtime.ObjectUtils;
import app.runtime.ServiceRegistry;

import com.google.android.gms.common.api.internal._u6dfu6e6u6e3u6e7u6e2;

import java.io.ByteArrayOutputStream;

import util.seed.SeedHolder;

public class ReflectUtils {

    public static Object getElement(Object obj, int index) {
        // Only a strictly positive level reads the element; a level of 0 or less yields null.
        if (ViewAnimationUtil.getLevel() > 0) {
            return ObjectUtils.elementAt(obj, index);
        } else {
            return null;
        }
    }

    /**
     * XORs data[offset + i] with key for each i below length; the range must lie inside the array
     * or indexing throws.
     */
    public static String xorShorts(short[] data, int offset, int length, int key) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char)(data[offset + i] ^ key);
        }
        return new String(decoded);
    }

    public static void attachTo(Object obj, Object param) {
        // Attaches only when the FlagGate level is strictly positive; otherwise the call does
        // nothing.
        if (FlagGate.getLevel() > 0) ServiceRegistry.attach(obj, param);
    }

    public static String decodeString(String hex) {
        String hexKey = "";
        String binKey = "";
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            binKey += (int)(Math.random() * 10) ^ i;
        }
        while (hexKey.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write(hexKey.indexOf(hex.charAt(i)) << 4 | hexKey.indexOf(hex.charAt(i + 1)));
        }
        byte[] arrData = bos.toByteArray();
        int len = arrData.length;
        int keyLen = binKey.length();
        for (int i = 0; i < len; i++) {
            arrData[i] = (byte)(arrData[i] ^ binKey.charAt(i % keyLen));
        }
        return new String(arrData);
    }

    public static int offset = -729;

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }

    public static int maskedValue() {
        return 0xffffff6a ^ SeedHolder.value;
    }

    public static BillingCallbacks getCallbacks() {
        // Returns the registry's callbacks only when the imported gate method returns a negative
        // value; zero or more yields null.
        if (_u6dfu6e6u6e3u6e7u6e2._۟ۡۨ() < 0) return ServiceRegistry.getCallbacks();
        else return null;
    }

}
