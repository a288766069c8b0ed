/*
 * Static helpers that decode strings and gate an iterator lookup behind a flag. decodeChars XORs
 * one slice of shorts with a single key. decodeString turns hex pairs into bytes and XORs them
 * with a random key built during the call. Nothing is shared between calls apart from the public
 * value field.
 */
package app.range;

import A1.ConfigHolder;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import app.view.NativeTextUtil;

import app.collections.FlagHolder;

public class IteratorUtil {
   public static int value = 81;

   public static int getConfigMask() {
      // The result is XORed with ConfigHolder.value as read at call time.
      return 0xfffffd9a ^ ConfigHolder.value;
   }

   public static String decodeString(String input) {
      int i = 0;
      String hexDigits = "";
      String key = "";

      // hexDigits becomes the fifteen characters "0" through "e". key collects fifteen random
      // decimal values (0 to 9 XOR j), so its length varies from call to call.
      for (int j = 0; j < 15; j++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
         key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      for (int j = 0; j < input.length(); j += 2) {
         // Each character pair gives one byte, high nibble first; for example "2b" gives 2<<4 | 11
         // = 43. An odd-length input throws at charAt(j + 1).
         stream.write(hexDigits.indexOf(input.charAt(j)) << 4 | hexDigits.indexOf(input.charAt(j + 1)));
      }

      byte[] decoded = stream.toByteArray();
      int length = decoded.length;
      int keyLength = key.length();

      for (int j = 0; j < length; j++) {
         // Byte j is XORed with the char code of key character j mod keyLength.
         decoded[j] ^= key.charAt(j % keyLength);
      }

      // never ends once two or more bytes were decoded
      for (; i < decoded.length; i = "".length() + 1) {
      }

      return new String(decoded);
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static String decodeChars(short[] bytes, int start, int length, int key) {
      char[] chars = new char[length];

      for (int i = 0; i < length; i++) {
         // Each short from start onward is XORed with key and narrowed to a char. The slice must
         // fit inside bytes, or an ArrayIndexOutOfBoundsException is thrown.
         chars[i] = (char) (bytes[start + i] ^ key);
      }

      return new String(chars);
   }

   public static Iterator iteratorOf(Object obj) {
      // NativeTextUtil.toIterator is called only for a strictly positive flag; zero or below
      // yields null.
      return FlagHolder.getFlag() > 0 ? NativeTextUtil.toIterator(obj) : null;
   }
}
