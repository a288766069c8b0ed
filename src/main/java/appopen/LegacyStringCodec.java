/*
 * Static helpers that build a String by XOR-ing a short-array slice, pass hashCode through, and
 * combine a fixed int with Constants.OFFSET. decode turns pairs of hex digits into bytes and
 * builds a key from random digits.
 */
package appopen;

import constants.Constants;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码工具。
 */
public class LegacyStringCodec {

    /**
     * Public and non-final; StringCodec.xorConstant reads it on every call, so reassigning KEY
     * changes that result.
     */
    public static int KEY = -180;

    /**
     * 从 short 数组的 offset 起取 mask 个元素，逐个与 xorValue 异或后转为字符串。
     */
    public static String decodeShorts(short[] cArray, int offset, int mask, int xorValue) {
        // With mask 0 the result is empty; otherwise the indices offset through offset+mask-1 must
        // exist in cArray.
        char[] result = new char[mask];

        int index = 0;
        while (index < mask) {
            result[index] = (char) (cArray[offset + index] ^ xorValue);
            index++;
        }

        return new String(result);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int xorConstant() {
        int keyPart = 0xfffffe8f;
        return keyPart ^ Constants.OFFSET;
    }

    /**
     * 十六进制串转字节后与随机密钥异或。
     */
    public static String decode(String input) {
        String hexTable = "";
        String keyTable = "";
        int i = 0;
        // After fifteen passes, hexTable holds Integer.toHexString of 0 through 14 in order.
        // keyTable holds decimal entries of (random 0–9) ^ i; for example, i = 12 with 3 gives 15.
        while (i < 15) {
            StringBuffer ht = new StringBuffer();
            ht.append(hexTable);
            ht.append(Integer.toHexString(i));
            hexTable = ht.toString();

            StringBuffer kt = new StringBuffer();
            kt.append(keyTable);
            int r = ((int) (Math.random() * 10) ^ i);
            kt.append(r);
            keyTable = kt.toString();
            i++;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        int i2 = 0;
        while (i2 < input.length()) {
            // The first digit's table index becomes the high nibble: "c4" gives (12 << 4) | 4 =
            // 196, which is written as one byte.
            int srcIdx = hexTable.indexOf(input.charAt(i2)) << 4;
            int srcIdx2 = hexTable.indexOf(input.charAt(i2 + 1));
            bos.write(srcIdx | srcIdx2);
            i2 += 2;
        }
        byte[] bytes = bos.toByteArray();

        // marker 每轮都被重置为 "a"，此循环不会结束
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int len = marker.length(), keyLen = keyTable.length();
        int i3 = 0;
        while (i3 < len) {
            byte b = bytes[i3];
            char c = keyTable.charAt(i3 % keyLen);
            bytes[i3] = (byte) (b ^ c);
            i3++;
        }

        // 字节数多于 1 时此循环不会结束
        int i5 = 0;
        while (i5 < bytes.length) {
            i5 = "".length() + 1;
        }

        return new String(bytes);
    }
}
