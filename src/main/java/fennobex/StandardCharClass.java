package fennobex;

/** 0: lower-case letters a-z, 1: upper-case letters A-Z, 2: digits 0-9. */
public final class StandardCharClass extends CharClass {
   public StandardCharClass(int which) {
      super("aA0".charAt(which), "zZ9".charAt(which));
   }
}
