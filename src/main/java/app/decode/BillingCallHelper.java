/*
 * Static helpers for this package: two string decoders, a flag value taken from SoundViews.flags,
 * a hashCode passthrough and a billing call behind a gate. decode turns a hex string into bytes
 * and XORs them with a random digit key. decodeShorts rebuilds text from a slice of a short array.
 * handleBilling forwards to the client only when ClientGate.gateState() is positive.
 */
package app.decode;

import gate.ClientGate;

import com.android.billingclient.api.b_2;

import java.io.ByteArrayOutputStream;

import loading.LoadingJumpUpdateListener;

import app.runtime.ClientSession;

import app.sound.SoundViews;

public class BillingCallHelper {

    public static int offset = 637;

    // Hex-decodes s and XORs each byte with a key of random digits.
    public static String decode(String s) {
        // digits collects Integer.toHexString of 0 through 14, and indexOf on it then maps each
        // lowercase hex character to its nibble value.
        String digits = "";
        String maskStr = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // Each key element is a random digit from 0 to 9 XORed with i and appended as decimal
            // text, so an element adds one or two characters; for example digit 3 at i = 12
            // appends "15".
            maskStr += (int) (Math.random() * 10) ^ i;
        }

        int len = s.length();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Each character pair becomes one byte, high nibble first, so "4a" gives (4 << 4) | 10
            // = 74; an odd-length s makes charAt(i + 1) throw.
            bos.write((digits.indexOf(s.charAt(i)) << 4) | digits.indexOf(s.charAt(i + 1)));
        }

        byte[] outBytes = bos.toByteArray();
        len = outBytes.length;
        int maskLen = maskStr.length();
        for (int i = 0; i < len; i++) {
            // The key character is used by its char code, and i % maskLen cycles the key when the
            // output is longer than it.
            outBytes[i] = (byte) (outBytes[i] ^ maskStr.charAt(i % maskLen));
        }


        // exits only when at most one byte was decoded
        for (int i = 0; i < outBytes.length; ) {
            i = "".length() + 1;
        }
        return new String(outBytes);
    }


    public static int flagValue() {
        // XOR undoes itself, so flagValue() ^ -643 gives SoundViews.flags back.
        return -643 ^ SoundViews.flags;
    }

    public static int hashOf(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }

    public static void handleBilling(Object client, Object params, Object listener) {
        // The casts run only inside the gate, so arguments of the wrong type fail with
        // ClassCastException only when the gate passes.
        if (ClientGate.gateState() > 0) {
            ((b_2) client).e((LoadingJumpUpdateListener) params, (ClientSession) listener);
        }
    }

    public static String decodeShorts(final short[] s, final int offset, final int count, final int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Reads count elements from index offset onward, so offset + count must not pass
            // s.length; with an element of 100 and a mask of 5, 100 ^ 5 = 97 gives 'a'.
            chars[i] = (char) (s[offset + i] ^ mask);
        }
        return new String(chars);
    }

}
