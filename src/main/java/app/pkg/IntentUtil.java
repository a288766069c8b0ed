/*
 * Static pass-through helpers, each calling one library method only when a status value read from
 * another class passes a sign check; otherwise they return null or false, or skip the call. Object
 * arguments are cast to the needed types, so a wrong type throws ClassCastException. The file also
 * carries the same hex and XOR string decoders as its sibling utilities.
 */
package app.pkg;

import util.helper.MiscUtils;

import animation.ViewAnimationUtil;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ActivityUtil;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

import app.runtime.ServiceRegistry;

import p2.CardBackgroundDrawable;

import v1.SeedHolderAlt;

import app.layout.ByteStrings;

public class IntentUtil {
   public static int value = 246;

   public static Intent applyData(Object intentObj, Object dataObj) {
      // Intent.setData returns the same Intent, so a non-negative flag yields intentObj itself
      // with the new data, and a negative flag yields null without touching the intent.
      return ViewAnimationUtil.readFlag() >= 0 ? ((Intent)intentObj).setData((Uri)dataObj) : null;
   }

   public static String decodeChars(short[] bytes, int start, int length, int key) {
      char[] chars = new char[length];

      for (int i = 0; i < length; i++) {
         chars[i] = (char) (bytes[start + i] ^ key);
      }

      return new String(chars);
   }

   public static String lookupOrNull(Object key) {
      // The lookup runs when ActivityUtil.getState() is zero or below; a positive state yields
      // null.
      return ActivityUtil.getState() <= 0 ? ServiceRegistry.lookup(key) : null;
   }

   public static int getSeedMask() {
      // The value is XORed with SeedHolderAlt.seed as read at call time, so it changes whenever
      // the seed does.
      return 0xfffffe27 ^ SeedHolderAlt.seed;
   }

   public static Object getValueOf(Object obj) {
      // Unlike the other helpers here, the value is read only when the flag is negative; zero or
      // above yields null.
      return ByteStrings.getFlag() < 0 ? ((CardBackgroundDrawable)obj).getValue() : null;
   }

   public static String decodeString(String input) {
      int i = 0;
      String hexDigits = "";
      String key = "";

      for (int j = 0; j < 15; j++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
         key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      // any non-empty input fails here on the negative index
      while (input.length() > 0) {
         stream.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
      }

      byte[] decoded = stream.toByteArray();
      int length = decoded.length;
      int keyLength = key.length();

      // The random key from the first loop is applied cyclically, byte i XORed with key character
      // i mod keyLength.
      for (; i < length; i++) {
         decoded[i] ^= key.charAt(i % keyLength);
      }

      return new String(decoded);
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static boolean optBoolean(Object jsonObj, Object keyObj, boolean defaultValue) {
      // On a negative flag the result is false even when defaultValue is true. Otherwise a missing
      // or non-boolean key gives defaultValue, as JSONObject.optBoolean does.
      return MiscUtils.getFlag() >= 0 ? ((JSONObject)jsonObj).optBoolean((String)keyObj, defaultValue) : false;
   }
}
