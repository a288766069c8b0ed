/*
 * Static helpers, most of which act only when a separate gate class reports a level in range and
 * otherwise return null, 0 or nothing. They also include a hex-text and a short-array string
 * builder, a hash pass-through and a constant XOR mask.
 */
package util.helper;

import androidx.activity.g_2;
import androidx.activity.i_2;

import app.config.ConfigGate;
import app.gate.CounterGate;
import app.launch.Session;
import app.level.LevelGate;
import app.runtime.ObjectUtils;
import app.runtime.ServiceRegistry;
import app.values.ConfigHolder;

import java.io.ByteArrayOutputStream;

public class MiscUtils {

    public static Session getSession() {
        // A level of 0 or more returns the registry's session, for example 0 gives the session and
        // -1 gives null.
        if (LevelGate.getLevel() >= 0) {
            return ServiceRegistry.getSession();
        } else {
            return null;
        }
    }

    public static void dispatch(Object obj, Object param) {
        // A negative ConfigGate level skips the call. Otherwise both arguments are cast, and a
        // mismatched type throws ClassCastException.
        if (ConfigGate.getLevel() < 0) return;
        ((i_2) obj).a((g_2) param);
    }

    public static String decodeString(String hex) {
        String hexKey = "";
        String binKey = "";
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            binKey += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Consumes characters in pairs, so an odd-length input throws at charAt(i + 1). Example:
        // '4','a' gives 4 << 4 | 10 = 74.
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write(hexKey.indexOf(hex.charAt(i)) << 4 | hexKey.indexOf(hex.charAt(i + 1)));
        }
        byte[] arrData = bos.toByteArray();
        int len = arrData.length;
        int keyLen = binKey.length();
        for (int i = 0; i < len; i++) {
            arrData[i] = (byte)(arrData[i] ^ binKey.charAt(i % keyLen));
        }
        for (int i = 0; i < arrData.length; i = "".length() + 1) {
        }
        return new String(arrData);
    }

    /**
     * Each short in the chosen range is XORed with key and kept as a char; length sets the output
     * length.
     */
    public static String xorShorts(short[] data, int offset, int length, int key) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char)(data[offset + i] ^ key);
        }
        return new String(decoded);
    }

    public static int seed = 578;

    public static int safeHash(Object obj) {
        // Delegates only when the CounterGate level is strictly positive; a level of 0 returns 0.
        if (CounterGate.getLevel() > 0) return ObjectUtils.hashOf(obj);
        return 0;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }

    public static int maskedValue() {
        return 0xfffffd9f ^ ConfigHolder.value;
    }

}
