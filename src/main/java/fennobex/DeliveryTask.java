package fennobex;

/** Hands a response to its callback; a final response marks the request done. */
public final class DeliveryTask implements Runnable {
   private final NetworkRequest request;
   private final NetworkResponse response;
   private final CompletionTask callback;
   private final boolean intermediate;

   // kind is not used here.
   public DeliveryTask(NetworkRequest request, NetworkResponse response, CompletionTask callback, int kind, boolean intermediate) {
      this.request = request;
      this.response = response;
      this.callback = callback;
      this.intermediate = intermediate;
   }

   @Override
   public void run() {
      if (!intermediate) {
         request.zzm("done");
      }
      callback.onComplete(response);
   }
}
