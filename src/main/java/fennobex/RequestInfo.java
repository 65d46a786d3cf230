/*
 * Immutable holder of one payload object, set once by the constructor.
 */
package fennobex;

public final class RequestInfo {
   private final Object payload;

   public RequestInfo(Object payload) {
      this.payload = payload;
   }

   public Object getPayload() {
      return payload;
   }
}
