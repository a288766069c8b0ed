/*
 * Static helpers: a gated field read, a constant XOR mask, a hash pass-through, and two routines
 * that build strings from encoded input, one from hex text and one from XORed shorts.
 */
package util.helper;

import com.google.android.gms.ads.mediation._u6e0u6dfu6e3u6e0;

import java.io.ByteArrayOutputStream;

import app.common.Transformer;
import app.view.FlagObserver;
import util.mask.SeedHolderAlt;

public class ByteUtils {

    public static Transformer getTransformer(Object obj) {
        // Returns the source field of obj, cast to FlagObserver, only when the imported gate
        // method returns a negative value; otherwise returns null.
        if (_u6e0u6dfu6e3u6e0._۟ۥۦۣۡ() < 0) return ((FlagObserver)obj).source;
        else return null;
    }

    public static int maskedValue() {
        return 0xffffff0f ^ SeedHolderAlt.value;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }

    public static String decodeString(String hex) {
        String hexKey = "";
        String binKey = "";
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            binKey += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per byte, so an odd-length input throws at charAt(i + 1). Example:
        // the pair '4','a' gives 4 << 4 | 10 = 74.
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

    public static int mask = -235;

    /**
     * XORs each short in data[offset .. offset + length) with key and keeps the low 16 bits as a
     * char. Example: 0x41 ^ 0x03 = 0x42, which is 'B'.
     */
    public static String xorShorts(short[] data, int offset, int length, int key) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char)(data[offset + i] ^ key);
        }
        return new String(decoded);
    }

}
