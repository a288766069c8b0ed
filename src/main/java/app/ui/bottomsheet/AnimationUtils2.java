/*
 * Static helpers that share no state. decodeShorts XOR-decodes shorts into chars.
 * addAnimatorListener and applyDefaultAdUnit cast their Object arguments and forward the call only
 * when another class's getMask value is positive. getMask combines ConstantsC.sentinel with a
 * fixed value. Because the helpers take Object, callers can pass values through them without
 * naming the target type.
 */
package app.ui.bottomsheet;

import util.helper.MiscUtils;

import app.flags.FeatureFlagsC;

import app.values.ConstantsC;

import android.animation.Animator;

import java.io.ByteArrayOutputStream;

import app.ads2.AdConsentManager;

public class AnimationUtils2 {
    public static int sentinel = 590;

    /**
     * Each output char is data[offset + i] XOR mask for i from 0 to length - 1. For example, a
     * short 0x41 with mask 0 gives 'A'. If offset + length exceeds data.length, the call throws
     * ArrayIndexOutOfBoundsException. A length of 0 returns an empty string.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] result = new char[length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }

    /**
     * The casts happen only inside the branch, so when FeatureFlagsC.getMask() is zero or negative
     * nothing is checked or added. Otherwise the arguments must be an Animator and an
     * Animator.AnimatorListener, or a ClassCastException is thrown.
     */
    public static void addAnimatorListener(Object animator, Object listener) {
        if (FeatureFlagsC.getMask() > 0) {
            ((Animator) animator).addListener((Animator.AnimatorListener) listener);
        }
    }

    @SuppressWarnings("all")
    public static int hashCodeOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    @SuppressWarnings("all")
    public static String decode(String data) {
        String elements = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            elements += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        // elements is never empty, so this loop never ends
        while (elements.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2)
            bos.write(elements.indexOf(data.charAt(i)) << 4 | elements.indexOf(data.charAt(i + 1)));
        byte[] decoded = bos.toByteArray();
        int keyLen = keys.length();
        for (int i = 0, l = decoded.length; i < l; i++)
            decoded[i] ^= keys.charAt(i % keyLen);

        return new String(decoded);
    }

    public static int getMask() {
        // The result follows ConstantsC.sentinel; XOR with 0xf0 flips bits 4 to 7 of it.
        return 0xf0 ^ ConstantsC.sentinel;
    }

    public static void applyDefaultAdUnit(Object ref) {
        // apply is called only when MiscUtils.getMask() is positive, and then ref must be an
        // AdConsentManager.
        if ((MiscUtils.getMask() > 0)) {
            ((AdConsentManager) ref).apply();
        }
    }
}
