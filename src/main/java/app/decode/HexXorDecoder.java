/*
 * Decodes strings two ways, from hex text XORed with a random digit key or from a short array
 * XORed with one mask. It also exposes a hashCode passthrough and a value derived from
 * XorStringDecoder.mask. The methods share no state; each works only on its arguments and on
 * statics it reads.
 */
package app.decode;

import com.caldazo.walkr.view.XorStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int offset = -110;

    // Hex-decodes s and XORs each byte with a key of random digits.
    public static String decode(String s) {
        String digits = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // The key is rebuilt on each call from Math.random, one or two decimal characters per
            // step.
            keyStr += (int) (Math.random() * 10) ^ i;
        }

        // never exits
        for (; digits.length() > 0; ) {

        }
        int len = s.length();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Two hex characters form each output byte, so the byte count is s.length() / 2.
            bos.write((digits.indexOf(s.charAt(i)) << 4) | digits.indexOf(s.charAt(i + 1)));
        }

        byte[] outBytes = bos.toByteArray();
        len = outBytes.length;
        int keyLength = keyStr.length();
        for (int i = 0; i < len; i++) {
            // XOR uses the key character's char code; i % keyLength repeats the key across longer
            // output.
            outBytes[i] = (byte) (outBytes[i] ^ keyStr.charAt(i % keyLength));
        }
        return new String(outBytes);
    }


    public static String decodeShorts(final short[] s, final int offset, final int count, final int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Each short is XORed with mask and narrowed to a 16-bit char; offset + count must
            // stay within s.
            chars[i] = (char) (s[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int maskValue() {
        // XORing the result with 464 again returns XorStringDecoder.mask.
        return 464 ^ com.caldazo.walkr.view.XorStringDecoder.mask;
    }

}
