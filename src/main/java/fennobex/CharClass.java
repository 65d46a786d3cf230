package fennobex;

/** The characters first to last. */
public class CharClass {
   private final char first;
   private final char last;

   CharClass(char first, char last) {
      this.first = first;
      this.last = last;
   }

   /** Whether the password holds at least one character of this class. */
   public boolean matches(String password) {
      for (int i = 0; i < password.length(); i++) {
         if (contains(password.charAt(i))) {
            return true;
         }
      }
      return false;
   }

   boolean contains(char c) {
      return c >= first && c <= last;
   }

   /** How many characters the class has. */
   public int size() {
      return last - first + 1;
   }
}
