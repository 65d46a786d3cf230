/*
 * Appends an int's decimal form to a string: ("a", 5) gives "a5".
 */
package fennobex;

public final class StringUtil {
   public static String append(String text, int number) {
      return text + number;
   }
}
