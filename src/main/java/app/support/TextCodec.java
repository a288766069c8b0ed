/*
 * Decodes a hex string into bytes that are XORed against a key string, and decodes a short array
 * by XORing each element with a key. It also holds small wrappers that call other app classes and
 * act on what they return.
 */
package app.support;

import ApkFx_Dex2C.ObfuscationHelper;

import app.guard.Guard;
import app.meta.StateProbe;
import app.common.Transformer;
import app.runtime.NativeBridgeC;
import app.view.TimerPanel;

import java.io.ByteArrayOutputStream;

public class TextCodec {
    /**
     * Used only as bias - bias, which is zero, so the random factor in decode is 10.0.
     */
    public static int bias = 996;

    public static String decode(String str) {
        int i4 = 0;
        String stringBuffer2 = "";
        String stringBuffer3 = "";
        // The alphabet gets Integer.toHexString(i) for i from 0 to 14, so each character's index
        // is its nibble value. The key string gets a random digit from 0 to 9 XORed with i.
        for (int i = 0; i < 15; i++) {
            stringBuffer2 = new StringBuffer().append(stringBuffer2).append(Integer.toHexString(i)).toString();
            stringBuffer3 = new StringBuffer().append(stringBuffer3).append(((int) (Math.random() * ((bias - bias) + 10.0d))) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            // Each character pair becomes one byte, high nibble first; for example "4a" gives 4 <<
            // 4 | 10 = 74. An odd-length input throws StringIndexOutOfBoundsException.
            byteArrayOutputStream.write((stringBuffer2.indexOf(str.charAt(i2)) << 4) | stringBuffer2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] tpByteArray = byteArrayOutputStream.toByteArray();
        String stringBuffer4 = new StringBuffer().append("").append("a").toString();
        while (stringBuffer4.length() > 0) {
            stringBuffer4 = "";
            if ("".length() == 0) {
                stringBuffer4 = "a";
            }
        }
        int length = stringBuffer4.length();
        int length2 = stringBuffer3.length();
        for (int i3 = 0; i3 < length; i3++) {
            tpByteArray[i3] = (byte) (tpByteArray[i3] ^ stringBuffer3.charAt(i3 % length2));
        }
        for (; i4 < tpByteArray.length; i4 = "".length() + 1) {
        }
        return new String(tpByteArray);
    }

    public static int getKey() {
        return 0x1da ^ ObfuscationHelper.key;
    }

    public static void checkPanel(Object panel) {
        // panel must be a TimerPanel, and it is reset only when Guard.check() is negative.
        if (Guard.check() < 0) {
            TimerPanel.reset((TimerPanel) panel);
        }
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static Transformer toTransformer(Object inst) {
        // Returns null unless StateProbe.probe() is negative.
        return StateProbe.probe() < 0 ? NativeBridgeC.wrap(inst) : null;
    }

    /**
     * Reads data[offset] through data[offset + length - 1], XORs each value with key, and keeps
     * the low 16 bits as a char. With key 5, the value 70 (0x46) gives 0x43, which is C.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
