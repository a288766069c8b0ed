/*
 * Static helpers that return a byte stream's contents or an iterator's hasNext only behind
 * external sign checks, XOR a constant with SeedHolder.seed, turn XOR-masked shorts into a string,
 * and turn hex-pair text into bytes XORed with a random key.
 */
package app.ads;

import guards.ByteArrayConstants;

import com.caldazo.noiz.view.NoizViewCodecB;

import seeds.SeedHolder;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

public class ByteUtils {

    public static int baseValue = 0x1b8;

    public static byte[] toByteArray(Object stream) {
        // Bytes come back only when signFlag() is negative, otherwise null; an argument that isn't
        // a ByteArrayOutputStream throws ClassCastException.
        if (ByteArrayConstants.signFlag() < 0) {
            return ((ByteArrayOutputStream) stream).toByteArray();
        }
        return null;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int maskedValue() {
        return 0xffffffc7 ^ SeedHolder.seed;
    }

    public static String decodeHex(String encoded) {
        String hexAlphabet = "";
        String keyAlphabet = "";
        // Each character's index in this alphabet, built from toHexString(0..14), equals its
        // nibble value; the key gets fresh random digits on every call.
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            keyAlphabet += (int) (Math.random() * 10) ^ i;
        }
        String acc = hexAlphabet;
        // never exits: the alphabet is never empty
        while (acc.length() > 0) {
        }
        int len = encoded.length() / 2;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(len);
        for (int i = 0; i < encoded.length(); i += 2) {
            char ch1 = encoded.charAt(i);
            char ch2 = encoded.charAt(i + 1);
            int idx1 = hexAlphabet.indexOf(ch1);
            int idx2 = hexAlphabet.indexOf(ch2);
            // High nibble first, so "1a" gives (1 << 4) | 10 = 26; an odd-length input throws at
            // charAt(i + 1).
            bos.write((idx1 << 4) | idx2);
        }
        byte[] bytes = bos.toByteArray();
        int bLen = bytes.length;
        int keyLen = keyAlphabet.length();
        for (int i = 0; i < bLen; i++) {
            bytes[i] = (byte) ((int) bytes[i] ^ keyAlphabet.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static String toCharString(short[] src, int start, int len, int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed and narrowed to a char, so 0x61 ^ 0x20 gives 0x41, 'A'.
            chars[i] = (char) (src[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static boolean hasNext(Object iter) {
        // Same gate as toByteArray: only a negative getFlag() consults the iterator.
        if (NoizViewCodecB.getFlag() < 0) {
            return ((Iterator) iter).hasNext();
        }
        return false;
    }

}
