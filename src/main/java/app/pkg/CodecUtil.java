/*
 * Static helpers that turn encoded data into strings and gate a single call behind a startup
 * counter. decodeChars XORs one slice of shorts with a single key, and decodeString reads hex
 * pairs into bytes and XORs them with a key built during the call. No state is shared between
 * methods apart from the public value field.
 */
package app.pkg;

import C1.ConstantsA;

import androidx.startup.StartupUtil;

import java.io.ByteArrayOutputStream;

import app.view.TimerPanel;

public class CodecUtil {
   public static int value = -893;

   /**
    * Each short in bytes[start..start+length-1] is XORed with key and narrowed to a char; for
    * example 0x49 ^ 1 gives 0x48, 'H'. If start+length runs past the array, an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static String decodeChars(short[] bytes, int start, int length, int key) {
      char[] chars = new char[length];

      for (int i = 0; i < length; i++) {
         chars[i] = (char) (bytes[start + i] ^ key);
      }

      return new String(chars);
   }

   public static int getMask() {
      // The result follows ConstantsA.mask at the moment of the call, and XORing it with the same
      // constant again gives the mask back.
      return ConstantsA.mask ^ 442;
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static String decodeString(String input) {
      int i = 0;
      String hexDigits = "";
      String key = "";

      // hexDigits ends as the fifteen characters "0" through "e". key gets fifteen random numbers,
      // each 0 to 9 XOR j, written as decimal text, so it holds 15 or more characters and differs
      // on every call.
      for (int j = 0; j < 15; j++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
         key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      for (int j = 0; j < input.length(); j += 2) {
         // One byte is built from each character pair, high nibble first; for example "1a" gives
         // 1<<4 | 10 = 26. A character missing from hexDigits, 'f' included, yields index -1. An
         // odd-length input throws at charAt(j + 1).
         stream.write(hexDigits.indexOf(input.charAt(j)) << 4 | hexDigits.indexOf(input.charAt(j + 1)));
      }

      byte[] decoded = stream.toByteArray();
      int length = decoded.length;
      int keyLength = key.length();

      for (int j = 0; j < length; j++) {
         // The key is reused cyclically: byte j is XORed with the char code of key character j mod
         // keyLength.
         decoded[j] ^= key.charAt(j % keyLength);
      }

      // never ends once two or more bytes were decoded
      for (; i < decoded.length; i = "".length() + 1) {
      }

      return new String(decoded);
   }

   public static void stopIfRunning(Object timerObj) {
      // This runs only while StartupUtil.getCount() is positive. timerObj must be a TimerPanel, or
      // the cast throws ClassCastException.
      if (StartupUtil.getCount() > 0) {
         TimerPanel.stopTimer((TimerPanel)timerObj);
      }
   }
}
