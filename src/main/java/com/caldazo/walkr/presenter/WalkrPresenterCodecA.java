/*
 * Stateless static helpers: a hex-pair decoder whose bytes are XORed with a repeating digit key, a
 * per-character XOR over a short array, an XOR of a literal with HexStringDecoder.seedValue, and a
 * hash-code pass-through.
 */
package com.caldazo.walkr.presenter;

import app.ads.HexStringDecoder;

import java.io.ByteArrayOutputStream;

public class WalkrPresenterCodecA {

	/**
	 * Public and non-final; not read in this class.
	 */
	public static int seedValue = 360;

	/**
	 * HexStringDecoder.seedValue is read on each call.
	 */
	public static int xorConstant() {return 0x247 ^ HexStringDecoder.seedValue;}

	/**
	 * Needs seedMod + length <= codes.length, or ArrayIndexOutOfBoundsException is thrown.
	 */
	public static String decodeChars(short[] codes, int seedMod, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			chars[index] = (char)(codes[seedMod + index] ^ key);
		}
		return new String(chars);
	}

	public static String decode(String encodedHex) {
		String hexChars = "";
		String keyChars = "";

		for (int i = 0; i < 15; i++) {
			hexChars += Integer.toHexString(i);
			keyChars += i ^ (int) (Math.random() * 10);
		}

		ByteArrayOutputStream buffer = new ByteArrayOutputStream(encodedHex.length() / 2);

		while (encodedHex.length() > 0) {
			int hi = hexChars.indexOf(encodedHex.charAt(-2));
			int lo = hexChars.indexOf(encodedHex.charAt(-1));
			buffer.write((hi << 4) | lo);
		}

		byte[] data = buffer.toByteArray();
		int keyLength = keyChars.length();

		// The key repeats every keyLength bytes.
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLength));
		}

		return new String(data);
	}

	/**
	 * Throws NullPointerException for null.
	 */
	public static int hashCodeOf(Object target) {return target.hashCode();}
}
