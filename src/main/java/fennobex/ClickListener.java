/*
 * Callback taking a flag, an int code and two strings.
 */
package fennobex;

public interface ClickListener {
   void zza(boolean flag, int code, String first, String second);
}
