package fennobex;

/** A startup initializer could not be found or created. */
public final class StartupException extends RuntimeException {
   public StartupException(Throwable cause) {
      super(cause);
   }
}
