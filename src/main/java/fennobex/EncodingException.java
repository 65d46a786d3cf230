/*
 * Unchecked error for a value that cannot be encoded, as thrown by JsonEncoderContext's default
 * fallback.
 */
package fennobex;

public final class EncodingException extends RuntimeException {
   public EncodingException(String message) {
      super(message);
   }
}
