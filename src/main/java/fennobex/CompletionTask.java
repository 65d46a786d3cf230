/*
 * Receives a response; DeliveryTask calls it after marking final responses done.
 */
package fennobex;

public interface CompletionTask {
   void onComplete(NetworkResponse response);
}
