/*
 * Static helpers that gate calls into other classes on guard values: stopTimer stops a TimerPanel
 * only when StopGuard.guardValue() is positive. guardServices registers the target with
 * ServiceRegistry only when FlagChecker.check() is zero or less. decodeHex and decodeChars turn
 * encoded input into strings by XOR, and constantMask derives a value from ConstantsC.seed; no
 * state is shared between methods.
 */
package encoders;

import flags.FlagChecker;

import checks.StopGuard;

import constants.ConstantsC;

import java.io.ByteArrayOutputStream;

import app.runtime.ServiceRegistry;

import app.view.TimerPanel;

public class SeedHolder {
    public static int seed = 235;

    public static String decodeHex(String input) {
        int pos = 0;
        String alphabet = "";
        String pad = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // Two characters make one byte, their alphabet indices forming the high and low
            // nibbles, so "2b" gives 2<<4 | 11 = 43.
            out.write((alphabet.indexOf(input.charAt(i2)) << 4) | alphabet.indexOf(input.charAt(i2 + 1)));
        }
        byte[] raw = out.toByteArray();
        int len = raw.length;
        int padLen = pad.length();
        for (int i3 = 0; i3 < len; i3++) {
            raw[i3] = (byte) (raw[i3] ^ pad.charAt(i3 % padLen));
        }
        // never ends once raw holds two or more bytes
        for (; pos < raw.length; pos = "".length() + 1) {
        }
        return new String(raw);
    }

    public static String decodeChars(short[] codes, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (codes[start + i] ^ key);
        }
        return new String(out);
    }

    public static void stopTimer(Object target) {
        if (StopGuard.guardValue() > 0) {
            TimerPanel.stop((TimerPanel) target);
        }
    }

    public static int constantMask() {
        // 0xfffffc5d is -931 as an int, so every bit of the seed above the low ten is flipped.
        return ConstantsC.seed ^ 0xfffffc5d;
    }

    public static void guardServices(Object target) {
        if (FlagChecker.check() <= 0) {
            ServiceRegistry.register(target);
        }
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
