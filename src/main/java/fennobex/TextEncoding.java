/*
 * Turns the first length bytes into lower-case hex, two digits per byte; provider makes a new
 * encoder on each call.
 */
package fennobex;

/** Lower-case hex text of bytes. */
public final class TextEncoding {
   public interface Provider {
      TextEncoding instance();
   }

   public static final Provider provider = TextEncoding::new;

   /** Encodes the first length bytes. */
   public String encode(int length, byte[] bytes) {
      StringBuilder text = new StringBuilder(2 * length);
      for (int i = 0; i < length; i++) {
         // The high nibble comes first, then the low one; the & 15 drops sign bits, so byte -1
         // gives "ff".
         text.append(Character.forDigit(bytes[i] >> 4 & 15, 16)).append(Character.forDigit(bytes[i] & 15, 16));
      }
      return text.toString();
   }
}
