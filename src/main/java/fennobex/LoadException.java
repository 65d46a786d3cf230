package fennobex;

/** A failed ad load; errorCode 1 is an internal error. */
public class LoadException extends Exception {
   public final int errorCode;

   public LoadException(String message, int errorCode) {
      super(message);
      this.errorCode = errorCode;
   }
}
