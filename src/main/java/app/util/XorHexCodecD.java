/*
 * Holds the same hex-to-bytes XOR routine and short-array XOR helper as XorHexCodecA, with a value
 * derived from SeedHolderAlt.seed and a hashCode passthrough. vipType reads a view model's VIP
 * type only when a flag from FlagHolder is positive.
 */
package app.util;

import app.flags.FlagHolder;
import app.keys.SeedHolderAlt;
import app.sound.SoundViewModel;

import androidx.lifecycle.C_2;

import java.io.ByteArrayOutputStream;

public class XorHexCodecD {
    public static int seed = 906;

    public static int seedValueAlt() {
        // Recomputed from SeedHolderAlt.seed on every call.
        return SeedHolderAlt.seed ^ 117;
    }

    /**
     * The values from offset through offset + len - 1 must exist in chars, and each is XORed with
     * key.
     */
    public static String decodeChars(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(res);
    }

    /**
     * Returns null unless FlagHolder.flagValue() is positive; the cast requires viewModel to be a
     * SoundViewModel.
     */
    public static C_2 vipType(Object viewModel) {
        return FlagHolder.flagValue() > 0 ? ((SoundViewModel) viewModel).getVipType() : null;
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
        // Input is read in pairs, high nibble first, so its length should be even or charAt(i + 1)
        // throws.
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = hexMap.indexOf(hex.charAt(i));
            int lo = hexMap.indexOf(hex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();

        int dataLen = data.length;
        int keyLen = xorKey.length();
        // The key index wraps through i % keyLen, and the byte cast drops everything above 8 bits.
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (data[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(data);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
