/*
 * Static helpers that set a View's visibility when _u6e8u6e2u6e7.ۦۧۤ۠() is at most zero and
 * compare two objects through ServiceRegistry.matches when GuardCheck.value() is at most zero.
 * They also derive a key from MaskSource.mask and XOR-transform short arrays and hex strings.
 * decodeChars matches StringDecoder's, and decode shares its hex parsing.
 */
package ads.client;

import android.view.View;

import com.google.android.datatransport.runtime.backends._u6e8u6e2u6e7;

import java.io.ByteArrayOutputStream;

import checks.GuardCheck;

import masks.MaskSource;

import app.runtime.ServiceRegistry;

public class ViewUtils {
    public static int seed = 479;

    public static void setVisible(Object obj, int i) {
        // The argument must be a View when the check passes, or the cast throws
        // ClassCastException.
        if (_u6e8u6e2u6e7.ۦۧۤ۠() <= 0) {
            ((View) obj).setVisibility(i);
        }
    }

    public static boolean matches(Object obj, Object obj2) {
        // A positive GuardCheck value makes the result false without consulting ServiceRegistry.
        return GuardCheck.value() <= 0 ? ServiceRegistry.matches(obj, obj2) : false;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int key() {
        return MaskSource.mask ^ -874;
    }

    public static String decodeChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static String decode(String encoded) {
        int index = 0;
        String hexDigits, keyDigits;
        hexDigits = "";
        keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Uses the same pairing as StringDecoder.decode: each two characters give one byte,
            // high nibble first.
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int length2 = keyDigits.length();
        // throws as soon as any byte was decoded
        while (length > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ keyDigits.charAt(-1 % length2));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
