package fennobex;

/** The answer to a NetworkRequest. */
public final class NetworkResponse {
   public final Object result;

   public NetworkResponse(Object result) {
      this.result = result;
   }
}
