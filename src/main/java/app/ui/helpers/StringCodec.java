/*
 * Static helpers: one passes a list to a PurchaseBatch when StringDecoder's salt is not positive,
 * others rebuild strings from XOR-masked shorts or hex text, and salt derives a value from
 * ObjectHelper.seed.
 */
package app.ui.helpers;

import app.callback.PurchaseBatch;
import app.crypto.strings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class StringCodec {
    public static int seed = -863;

    public static void deliverBatch(Object context, Object data) {
        if (StringDecoder.salt() <= 0) {
            ((PurchaseBatch) context).setItems((ArrayList) data);
        }
    }

    public static String decodeHex(String key) {
        String hex = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            pad += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(key.length() / 2);
        while (key.length() > 0) {
            int value = (hex.indexOf(key.charAt(-2)) << 4) | hex.indexOf(key.charAt(-1));
            out.write(value);
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int padLen = pad.length();
        int index = 0;
        while (index < len) {
            bytes[index] = (byte) (bytes[index] ^ pad.charAt(index % padLen));
            index++;
        }

        return new String(bytes);
    }

    /**
     * Same per-element XOR as in the other helper classes: char i is chars[start + i] ^ mask.
     */
    public static String decodeChars(short[] chars, int start, int len, int mask) {
        char[] buffer = new char[len];
        for (int i = 0; i < len; i++) {
            buffer[i] = (char) (chars[start + i] ^ mask);
        }
        return new String(buffer);
    }

    /**
     * Throws NullPointerException for a null key.
     */
    public static int hashOf(Object key) {
        return key.hashCode();
    }

    public static int salt() {
        // With ObjectHelper.seed at -359 this yields -16, since 361 ^ -359 equals ~(361 ^ 358) =
        // ~15.
        return 361 ^ ObjectHelper.seed;
    }
}
