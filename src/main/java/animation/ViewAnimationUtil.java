/*
 * Static helpers that build a String by XOR-ing a slice of a short array with one value, pass
 * hashCode through, and combine a fixed int with ByteUtils.SEED. Two of them cast an object to
 * read an ErrorClickListener's panel or set a SoundState's playing flag, and each cast is gated on
 * the sign of a value read from another class.
 */
package animation;

import app.util.XorHexCodecB;

import values.Offsets;

import app.ads.ByteUtils;

import java.io.ByteArrayOutputStream;

import app.view.ErrorClickListener;
import app.view.TimerPanel;

import app.sound.SoundState;

/**
 * 字符串解码及若干字段、方法访问的辅助工具。
 */
public class ViewAnimationUtil {
    public static int OFFSET = -92;

    /**
     * 从 short 数组的 offset 起取 len 个元素，逐个与 xorValue 异或后转为字符串。
     */
    public static String decodeShorts(short cArray[], int offset, int len, int xorValue) {
        // Reads cArray from offset to offset+len-1, so offset 2 and len 3 read indices 2, 3 and 4.
        // A negative len throws NegativeArraySizeException.
        char[] result = new char[len];
        int i = 0;
        while (i < len) {
            result[i] = (char) (cArray[offset + i] ^ xorValue);
            i++;
        }
        return new String(result);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int xorConstant() {
        int keyPart = 0x2d8;
        return keyPart ^ ByteUtils.SEED;
    }

    public static TimerPanel getPanel(Object obj) {
        // For a non-negative offset, null comes back and obj is never cast; otherwise obj must be
        // an ErrorClickListener or a ClassCastException follows.
        if (Offsets.offset() < 0) {
            return ((ErrorClickListener) obj).panel;
        }
        return null;
    }

    public static void setSoundPlaying(Object obj, boolean playing) {
        if (XorHexCodecB.value() >= 0) {
            ((SoundState) obj).setPlaying(playing);
        }
    }

    /**
     * 十六进制串转字节后与随机密钥异或。
     */
    public static String decode(String input) {
        String hexTable = "";
        String keyTable = "";
        int i = 0;
        while (i < 15) {
            StringBuffer ht = new StringBuffer();
            ht.append(hexTable);
            ht.append(Integer.toHexString(i));
            hexTable = ht.toString();

            StringBuffer kt = new StringBuffer();
            kt.append(keyTable);
            // A key entry is a random 0–9 XOR the loop index, appended in decimal; for example, 5
            // ^ 10 = 15 appends two digits.
            int r = (int) (Math.random() * 10) ^ i;
            kt.append(r);
            keyTable = kt.toString();
            i++;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        int i2 = 0;
        while (i2 < input.length()) {
            // A pair such as "3a" becomes (3 << 4) | 10 = 58. An odd-length input makes charAt(i2
            // + 1) throw StringIndexOutOfBoundsException.
            int srcIdx = hexTable.indexOf(input.charAt(i2)) << 4;
            int srcIdx2 = hexTable.indexOf(input.charAt(i2 + 1));
            bos.write(srcIdx | srcIdx2);
            i2 += 2;
        }
        byte[] bytes = bos.toByteArray();
        int len = bytes.length;
        int keyLen = keyTable.length();
        // 下标恒为 -1：结果非空时抛出越界异常
        while (len > 0) {
            byte b = bytes[-1];
            char c = keyTable.charAt(-1 % keyLen);
            bytes[-1] = (byte) (b ^ c);
        }
        int i4 = 0;
        while (i4 < bytes.length) {
            i4 = "".length() + 1;
        }
        return new String(bytes);
    }
}
