/*
 * Static helpers that derive a flag mask, hand a job object to ServiceRegistry depending on a
 * counter, and decode encoded data into strings. Each method reads only its arguments and outside
 * static state.
 */
package app.settings2;

import app.flags.FlagChecker;

import app.runtime.ServiceRegistry;

import app.view.JobCallbackHandler;

import app.collections.FlagHolder;

import java.io.ByteArrayOutputStream;

public class DecodeUtils {
    public static int code = 958;

    public static int getFlagMask() {
        // XOR with 0x50 undoes itself, so XORing the result with 0x50 again gives back
        // FlagHolder.flags.
        return 0x50 ^ FlagHolder.flags;
    }

    public static void handleJob(Object target) {
        // Dispatches only when FlagChecker.count() is zero or below. target must be a
        // JobCallbackHandler, or the cast throws ClassCastException.
        if (FlagChecker.count() <= 0) {
            ServiceRegistry.dispatch((JobCallbackHandler) target);
        }
    }

    // XOR-decodes a slice of the array into a string
    public static String decodeChars(short[] data, int offset, int length, int xorKey) {
        // Each short in the slice is XORed with xorKey and narrowed to one char. offset + length
        // must not pass the end of data.
        char[] cs = new char[length];
        for (int index = 0; index < length; index++) {
            cs[index] = (char) (data[offset + index] ^ xorKey);
        }
        return new String(cs);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decode(String s) {
        int i = 0;
        String alphabet = "";
        String keyChars = "";
        for (int n = 0; n < 15; n++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(n)).toString();
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            stream.write(alphabet.indexOf(s.charAt(-2)) << 4 | alphabet.indexOf(s.charAt(-1)));
        }
        byte[] bs = stream.toByteArray();
        int length = bs.length;
        int keyLength = keyChars.length();
        for (; i < length; i++) {
            // Byte i uses key character i % keyLength, so the key repeats along the data. Example:
            // with a 15-character key, byte 15 uses character 0.
            bs[i] ^= keyChars.charAt(i % keyLength);
        }
        return new String(bs);
    }
}
