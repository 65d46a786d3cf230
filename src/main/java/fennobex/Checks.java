package fennobex;

public final class Checks {
   /** Throws IllegalStateException when reference is null. */
   public static <T> T requireState(T reference) {
      if (reference == null) {
         throw new IllegalStateException();
      }
      return reference;
   }
}
