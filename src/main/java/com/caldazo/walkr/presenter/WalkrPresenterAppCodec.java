/*
 * Static helpers with no shared state: a hex-pair decoder XORed with a repeating digit key, a
 * per-character short-array XOR, and an XOR of a literal with AdsHelper.seedValue. Two accessors
 * return a value only when their gate allows it and otherwise return null: the current app from
 * ThemeManager, and the controller of a seek-bar listener.
 */
package com.caldazo.walkr.presenter;

import app.helpers.AdsHelper;

import theme.ThemeManager;

import com.caldazo.noiz.NoizApp;

import java.io.ByteArrayOutputStream;

import status.ControllerGate;

import app.view.TimerPanel;
import app.view.ControllerSeekBarClickListener;

import runtime.AppGate;

public class WalkrPresenterAppCodec {
	
	/**
	 * Public and non-final; nothing here reads it.
	 */
	public static int seedValue = -13;
	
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

		// Each decoded byte is XORed with the key character at i modulo the key length.
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLength));
		}

		return new String(data);
	}

	/**
	 * A null target throws NullPointerException.
	 */
	public static int hashCodeOf(Object target) {return target.hashCode();}

	/**
	 * Needs seedMod + length <= codes.length; each char is the short XORed with key.
	 */
	public static String decodeChars(short[] codes, int seedMod, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			chars[index] = (char)(codes[seedMod + index] ^ key);
		}
		return new String(chars);
	}

	public static int xorConstant() {return 0xfa ^ AdsHelper.seedValue;}

	/**
	 * Returns null when AppGate.gateValue() is negative.
	 */
	public static NoizApp currentApp() {return AppGate.gateValue() >= 0 ? ThemeManager.getApp() : null;}

	/**
	 * Returns the field only when ControllerGate.gateValue() is negative. A
	 * non-ControllerSeekBarClickListener argument then throws ClassCastException.
	 */
	public static TimerPanel getController(Object seekBarListener) {return ControllerGate.gateValue() < 0 ? ((ControllerSeekBarClickListener)seekBarListener).controller : null;}
}
