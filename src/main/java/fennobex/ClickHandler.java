/*
 * A single callback with no arguments and no result.
 */
package fennobex;

public interface ClickHandler {
   void handleClick();
}
