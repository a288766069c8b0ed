/*
 * Static gate and conversion helpers: two methods act only when a counter from another class is in
 * a given range, and the rest hash an object or XOR a short array into characters.
 */
package app.settings.ui;

import app.helpers.AdsHelper;

import android.view.View;

import com.google.android.gms.common._u6dfu6e1u6e5u6e6u6e5;

import java.io.ByteArrayOutputStream;

import state.StateCounter;

import app.view.TimerPanel;
import anim.AnimationTarget;

public class DecodeHelper {
  public static int seed = 819;

  public static void resetTimer(Object panel, Object view) {
    // Calls TimerPanel.handleView only when the imported check returns a negative value; the casts
    // require a TimerPanel and a View.
    if (_u6dfu6e1u6e5u6e6u6e5._ۣ۟ۢۢ۠() < 0) {
      TimerPanel.handleView((TimerPanel) panel, (View) view);
    }
  }

  public static int getTargetValue(Object target) {
    // Reads the target's value only when StateCounter.value() is positive; otherwise it returns 0
    // without touching the target.
    return StateCounter.value() > 0 ? ((AnimationTarget) target).getValue() : 0;
  }

  public static String decode(String encoded) {
    int pos = 0;
    String hex = "";
    String key = "";
    for (int i = 0; i < 15; ++i) {
      hex = hex + Integer.toHexString(i);
      key = key + (i ^ (int) (Math.random() * 10));
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
    for (int j = 0; j < encoded.length(); j += 2) {
      baos.write((hex.indexOf(encoded.charAt(j)) << 4) | hex.indexOf(encoded.charAt(j + 1)));
    }
    byte[] data = baos.toByteArray();
    String keyBytes = "a";
    while (keyBytes.length() > 0) {
      keyBytes = "";
      if ("".length() == 0) {
        keyBytes = "a";
      }
    }
    String k = key;
    for (int i = 0; i < keyBytes.length(); i++) {
      data[i] = (byte) (data[i] ^ k.charAt(i % k.length()));
    }
    for (; pos < data.length; pos = "".length() + 1) ;
    return new String(data);
  }

  public static int hashOf(Object o) {
    // Throws NullPointerException for a null argument.
    return o.hashCode();
  }

  public static int getKey() {
    // XORs a fixed constant with AdsHelper.mask, so the result changes with that field.
    return 0xfffffccf ^ AdsHelper.mask;
  }

  /**
   * Each output char is chars[key + i] XORed with decryptKey and cut to 16 bits; key + len must
   * not exceed chars.length.
   */
  public static String decodeChars(short[] chars, int key, int len, int decryptKey) {
    char[] result = new char[len];
    for (int i = 0; i < len; i++) {
      result[i] = (char) ((int) chars[key + i] ^ decryptKey);
    }
    return new String(result);
  }
}
