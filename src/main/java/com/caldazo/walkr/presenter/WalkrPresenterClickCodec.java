/*
 * Static helpers without shared state. A gated setter attaches a click listener to a view, and a
 * gated accessor reads the presenter from a PresenterLifecycleObserver. Two decoders turn hex
 * pairs or a short array into text through XOR. An XOR combines a literal with an imported static
 * field, and a hash-code pass-through completes the set.
 */
package com.caldazo.walkr.presenter;

import android.view.View;

import androidx.work.impl.workers._u6e2u6e4u6dfu6e3;

import com.google.android.material.floatingactionbutton._u6dfu6e2u6dfu6e7u6e2;

import java.io.ByteArrayOutputStream;

import app.view.PresenterLifecycleObserver;

import app.common.Transformer;

import gates.ClickGate;

public class WalkrPresenterClickCodec {

	/**
	 * Public and mutable; this class never reads it.
	 */
	public static int seedValue = 739;
	
	/**
	 * Sets the listener only when ClickGate.gateValue() is zero or negative; otherwise the view
	 * keeps its current listener. Wrong argument types throw ClassCastException.
	 */
	public static void bindClick(Object view, Object listener) {if (ClickGate.gateValue() <= 0) ((View)view).setOnClickListener((View.OnClickListener)listener);}

	/**
	 * The imported field is read at each call.
	 */
	public static int xorConstant() {return 0x52 ^ _u6e2u6e4u6dfu6e3._ۣ۟۟ۤۢ;}

	public static String decode(String encodedHex) {
		String hexChars = "";
		String keyChars = "";

		for (int i = 0; i < 15; i++) {
			hexChars += Integer.toHexString(i);
			keyChars += i ^ (int) (Math.random() * 10);
		}

		ByteArrayOutputStream buffer = new ByteArrayOutputStream(encodedHex.length() / 2);

		// Reads two characters per byte, so an odd-length input throws
		// StringIndexOutOfBoundsException at charAt(i + 1).
		for (int i = 0; i < encodedHex.length(); i += 2) {
			int hi = hexChars.indexOf(encodedHex.charAt(i));
			int lo = hexChars.indexOf(encodedHex.charAt(i + 1));
			// hi forms the upper nibble, so hi 3 and lo 10 give 0x3A.
			buffer.write((hi << 4) | lo);
		}

		byte[] data = buffer.toByteArray();
		String s = "a";
		while (s.length() > 0) {
			s = "";
			if (s.length() == 0) {
				s = "a";
			}
		}
		int length = s.length();
		int keyLength = keyChars.length();

		for (int i = 0; i < length; i++) {
			data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLength));
		}

		for (int i = 0; i < data.length; i = "".length() + 1) {}

		return new String(data);
	}

	/**
	 * A null target throws NullPointerException.
	 */
	public static int hashCodeOf(Object target) {return target.hashCode();}

	/**
	 * Returns null unless the imported gate method returns a positive value.
	 */
	public static Transformer presenterOf(Object holder) {return _u6dfu6e2u6dfu6e7u6e2._ۨ۠ۤ۠() > 0 ? ((PresenterLifecycleObserver)holder).presenter : null;}

	/**
	 * Each output char is codes[seedMod + index] XORed with key; length 0 gives an empty string.
	 */
	public static String decodeChars(short[] codes, int seedMod, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			chars[index] = (char)(codes[seedMod + index] ^ key);
		}
		return new String(chars);
	}
}
