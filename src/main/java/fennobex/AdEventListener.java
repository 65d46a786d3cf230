/*
 * Callback that receives each AdEvent passed to it.
 */
package fennobex;

public interface AdEventListener {
   void onEvent(AdEvent event);
}
