/*
 * Static helpers that XOR-transform short arrays and hex strings, derive a key from
 * KeySource.seed, and call ControllerCallback.controller when TextViewHelper.guardValue is
 * non-negative.
 */
package ads.client;

import app.helpers.TextViewHelper;

import keys.KeySource;

import app.view.ControllerCallback;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -685;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int key() {
        return KeySource.seed ^ 810;
    }

    /**
     * Takes i2 shorts starting at index i, XORs each with i3 and narrows the result to char; for
     * example, 0x61 with i3 0x20 gives 'A'. A slice that runs past the end of the array throws
     * ArrayIndexOutOfBoundsException.
     */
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
        // hexDigits becomes the hex digits for 0 to 14. Each keyDigits entry is i XORed with a
        // random value from 0 to 9, so the key differs from call to call.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each pair of characters makes one byte, high nibble first: "3a" gives 3 << 4 | 10 =
            // 58. An odd-length input throws at charAt(i + 1).
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int length2 = keyDigits.length();
        for (int i2 = 0; i2 < length; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ keyDigits.charAt(i2 % length2));
        }
        // never ends once two or more bytes were decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static void callController(Object view) {
        if (TextViewHelper.guardValue() >= 0) {
            ((ControllerCallback) view).controller();
        }
    }
}
