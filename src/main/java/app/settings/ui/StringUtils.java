/*
 * Static helpers that turn encoded data back into text, plus a hash passthrough, a key mask and a
 * status-gated report. decodeString reads hex character pairs into bytes. decodeChars XORs each
 * short in a range with a mask. dispatch checks HexStringDecoder's status before handing its
 * argument to NativeBridgeC.
 */
package app.settings.ui;

import keys.KeyConstants;
import app.ads.HexStringDecoder;
import app.runtime.NativeBridgeC;
import java.io.ByteArrayOutputStream;

public class StringUtils {

    // Parses a hex string into bytes and XORs them with a random digit key.
    public static String decodeString(String encoded) {
        int i = 0;
        String hexChars = "";
        String keyStr = "";
        int count = 0;
        // hexChars collects the lowercase hex digits for 0 to 14. keyStr appends count XOR a
        // random digit from 0 to 9 at each step, so keyStr differs between calls.
        while (count < 15) {
            hexChars = hexChars + Integer.toHexString(count);
            keyStr = keyStr + (count ^ ((int) (Math.random() * 10)));
            count++;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters becomes one byte, high nibble first: "1a" gives (1<<4)|10 = 26.
        // An odd-length input throws StringIndexOutOfBoundsException at the last pair.
        for (count = 0; count < encoded.length(); count += 2) {
            baos.write((hexChars.indexOf(encoded.charAt(count)) << 4) | hexChars.indexOf(encoded.charAt(count + 1)));
        }
        byte[] buf = baos.toByteArray();
        // This loop never ends: key is always reset to "a".
        String key = "a";
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0) {
                key = "a";
            }
        }
        int keyLength = key.length();
        int dataLength = keyStr.length();
        for (count = 0; count < keyLength; count++) {
            buf[count] = (byte) (buf[count] ^ keyStr.charAt(count % dataLength));
        }
        while (i < buf.length) {
            i = "".length() + 1;
        }
        return new String(buf);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int getKeyMask() {
        // Returns KeyConstants.MASK with the bits of 24 (binary 11000) flipped.
        return KeyConstants.MASK ^ 24;
    }

    /**
     * Reads length shorts starting at offset and narrows each, XORed with mask, to a char.
     * offset+length must not exceed data.length.
     */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int seed = -596;

    // Forwards the value only when the status check reports a negative result.
    public static void dispatch(Object vmRef) {
        if (HexStringDecoder.getStatus() < 0) {
            NativeBridgeC.report(vmRef);
        }
    }
}
