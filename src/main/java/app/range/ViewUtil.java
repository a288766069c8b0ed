/*
 * Static helpers that gate a value read and a TextView update behind flags read from other
 * classes. The file also carries the same hex and XOR string decoders as its sibling utilities.
 * Object arguments are cast to the needed types, so a wrong type throws ClassCastException.
 */
package app.range;

import app.util.XorHexCodecA;

import U0.ConstantsB;

import android.widget.TextView;

import com.caldazo.noiz.fragment.LegacyStringDecoder;

import java.io.ByteArrayOutputStream;

import app.runtime.ObjectUtils;

public class ViewUtil {
   public static int value = -447;

   public static int getOffsetMask() {
      // The result is XORed with ConstantsB.offset as read at call time.
      return 0xfffffca3 ^ ConstantsB.offset;
   }

   public static String decodeString(String input) {
      int i = 0;
      String hexDigits = "";
      String key = "";

      // hexDigits becomes the fifteen characters "0" through "e". key collects fifteen random
      // decimal values, so it differs on each call.
      for (int j = 0; j < 15; j++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
         key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
      }

      // spins forever: hexDigits is never empty here
      while (hexDigits.length() > 0) {
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      // Each character pair forms one byte, high nibble first; for example "3c" gives 3<<4 | 12 =
      // 60.
      for (int j = 0; j < input.length(); j += 2) {
         stream.write(hexDigits.indexOf(input.charAt(j)) << 4 | hexDigits.indexOf(input.charAt(j + 1)));
      }

      byte[] decoded = stream.toByteArray();
      int length = decoded.length;
      int keyLength = key.length();

      // Byte i is XORed with key character i mod keyLength, cycling through the key.
      for (; i < length; i++) {
         decoded[i] ^= key.charAt(i % keyLength);
      }

      return new String(decoded);
   }

   public static int getOrZero() {
      // ObjectUtils.readValue is read only when XorHexCodecA.readCheck() is zero or below;
      // otherwise the result is 0.
      return XorHexCodecA.readCheck() <= 0 ? ObjectUtils.readValue() : 0;
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static String decodeChars(short[] bytes, int start, int length, int key) {
      char[] chars = new char[length];

      for (int i = 0; i < length; i++) {
         // Each short in the slice is XORed with key and narrowed to a char; for example 0x62 ^ 3
         // gives 0x61, 'a'.
         chars[i] = (char) (bytes[start + i] ^ key);
      }

      return new String(chars);
   }

   public static void applyText(Object view, Object text) {
      // The text is set only when the flag is negative; otherwise the view is left unchanged.
      if (LegacyStringDecoder.readFlag() < 0) {
         ((TextView)view).setText((CharSequence)text);
      }
   }
}
