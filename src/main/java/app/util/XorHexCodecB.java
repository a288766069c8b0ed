/*
 * Holds the same hex-to-bytes XOR routine and short-array XOR helper as XorHexCodecA, with a
 * constant XORed from an external field and a hashCode passthrough. bindPanel attaches a seek bar
 * to a timer panel, but only when a flag from CodeHelper allows it.
 */
package app.util;

import com.caldazo.noiz.CodeHelper;
import com.caldazo.noiz.view.TimerSeekBar;
import com.google.android.material.internal._u6dfu6dfu6dfu6e6;

import java.io.ByteArrayOutputStream;

import app.view.TimerPanel;

public class XorHexCodecB {
    public static int seed = 471;

    /**
     * Each of the len values from offset is XORed with key and becomes one char; the range must
     * lie within chars.
     */
    public static String decodeChars(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(res);
    }

    public static String decode(String hex) {
        String hexMap = "";
        StringBuilder xorBuilder = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            xorBuilder.append(((int) (Math.random() * 10)) ^ i);
        }
        String xorKey = xorBuilder.toString();

        while (hexMap.length() > 0) { }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Example: the pair "3a" yields (3 << 4) | 10 = 58 before the XOR step.
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = hexMap.indexOf(hex.charAt(i));
            int lo = hexMap.indexOf(hex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();

        int dataLen = data.length;
        int keyLen = xorKey.length();
        for (int i = 0; i < dataLen; i++) {
            // The key wraps with i % keyLen, so byte 20 uses key character 20 % keyLen.
            data[i] = (byte) (data[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(data);
    }

    public static int xorConstant() {
        return _u6dfu6dfu6dfu6e6.ۥۣۤ۟ ^ -398;
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The casts need panel to be a TimerPanel and seekBar a TimerSeekBar; binding runs only when
     * CodeHelper.flagValue() is zero or negative, and otherwise nothing happens.
     */
    public static void bindPanel(Object panel, Object seekBar) {
        if (CodeHelper.flagValue() <= 0) {
            TimerPanel.bindSeekBar((TimerPanel) panel, (TimerSeekBar) seekBar);
        }
    }
}
