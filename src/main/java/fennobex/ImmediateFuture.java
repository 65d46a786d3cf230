package fennobex;

/** A future that is complete from the start. */
public final class ImmediateFuture extends ResultFuture {
   public static ImmediateFuture of(Object value) {
      ImmediateFuture future = new ImmediateFuture();
      future.complete(value);
      return future;
   }
}
