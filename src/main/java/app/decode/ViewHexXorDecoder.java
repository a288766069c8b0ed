/*
 * Gated view and service hookups plus the package's decoding helpers. bindService registers only
 * when SignalGate.gateValue() is negative, and bindTimerView attaches a view to a TimerPanel only
 * when XorHexCodecB.checkValue() is positive. decode reads a hex string into bytes and XORs a
 * leading run of them with a random digit key. decodeShorts XORs a slice of a short array with one
 * mask.
 */
package app.decode;

import app.util.XorHexCodecB;

import signal.SignalGate;

import android.view.View;

import java.io.ByteArrayOutputStream;

import constants.ConstantsHolder;

import app.runtime.ServiceRegistry;

import app.view.TimerPanel;

public class ViewHexXorDecoder {

    public static int offset = -618;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int flagValue() {
        // XORing with 454 again recovers ConstantsHolder.flagBits.
        return 454 ^ ConstantsHolder.flagBits;
    }

    public static void bindService(Object service, Object listener) {
        // The bind happens only when the gate value is negative; otherwise the call does nothing.
        if (SignalGate.gateValue() < 0) {
            ServiceRegistry.bind(service, listener);
        }
    }

    public static void bindTimerView(Object timerpanel, Object textview) {
        if (XorHexCodecB.checkValue() > 0) {
            // The casts are inside the gate, so mismatched argument types surface as
            // ClassCastException only when the check passes.
            TimerPanel.bindView((TimerPanel) timerpanel, (View) textview);
        }
    }

    // Hex-decodes s and XORs leading bytes with a key of random digits.
    public static String decode(String s) {
        String digits = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            keyStr += (int) (Math.random() * 10) ^ i;
        }


        int len = s.length();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Each character pair becomes one byte, so an even-length s is required.
            bos.write((digits.indexOf(s.charAt(i)) << 4) | digits.indexOf(s.charAt(i + 1)));
        }

        byte[] outBytes = bos.toByteArray();
        String tableCode = "a";

        // never exits
        for (; tableCode.length() > 0; ) {
            tableCode = "";

            if (tableCode.length() == 0) {
                tableCode = "a";
            }
        }
        int tableLength = tableCode.length();
        int keyLength = keyStr.length();
        // Only the first tableLength bytes are XORed, so later bytes keep their plain hex-decoded
        // values, and outBytes must hold at least tableLength bytes.
        for (int i = 0; i < tableLength; i++) {
            outBytes[i] = (byte) (outBytes[i] ^ keyStr.charAt(i % keyLength));
        }


        // exits only when at most one byte was decoded
        for (int i = 0; i < outBytes.length; ) {
            i = "".length() + 1;
        }
        return new String(outBytes);
    }

    public static String decodeShorts(final short[] s, final int offset, final int count, final int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // count characters are built from s[offset] onward, each the element XORed with mask.
            chars[i] = (char) (s[offset + i] ^ mask);
        }
        return new String(chars);
    }

}
