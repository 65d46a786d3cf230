/*
 * Callback handed a task's result on success, or its error on failure.
 */
package fennobex;

public interface OutcomeCallback {
   void markSucceeded(Object result);

   void markFailed(Throwable error);
}
