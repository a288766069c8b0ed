/*
 * Static gate and conversion helpers: two methods act only when a counter from another class is in
 * a given range, and the rest hash an object or XOR a short array into characters.
 */
package app.settings.ui;

import prefs.ConsentHelper;

import flags.FlagCounter;

import androidx.lifecycle._u6dfu6e0u6e7u6e0u6e5;

import encoders.FlushUtils;

import app.runtime.ServiceRegistry;

import java.io.ByteArrayOutputStream;

public class BillingHelper {
  public static int seed = 269;

  public static String checkConsent(Object key, Object value) {
    // Delegates to ConsentHelper.getString only when FlagCounter.value() is zero or less, and
    // otherwise returns null. Both arguments must be Strings, or the casts throw.
    return FlagCounter.value() <= 0 ? ConsentHelper.getString((String) key, (String) value) : null;
  }

  public static void checkService(Object billingClient) {
    // Passes the client to ServiceRegistry.handle only when FlushUtils.pending() is negative;
    // otherwise the call does nothing.
    if (FlushUtils.pending() < 0) {
      ServiceRegistry.handle((com.android.billingclient.api.l_2) billingClient);
    }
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
    // XORs a fixed constant with a static field of another class, so the result changes with that
    // field.
    return 0xfffffe02 ^ _u6dfu6e0u6e7u6e0u6e5._ۡۧۧ۠;
  }

  /**
   * Each output char is the short at chars[key + i] XORed with decryptKey, cut to its low 16 bits.
   * key is a start offset, so key + len must not exceed chars.length.
   */
  public static String decodeChars(short[] chars, int key, int len, int decryptKey) {
    char[] result = new char[len];
    for (int i = 0; i < len; i++) {
      result[i] = (char) ((int) chars[key + i] ^ decryptKey);
    }
    return new String(result);
  }
}
