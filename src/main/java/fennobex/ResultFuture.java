package fennobex;

import java.util.concurrent.CompletableFuture;

/** A future result; stages chained on it are ResultFutures too. */
public class ResultFuture extends CompletableFuture<Object> {
   @Override
   public <U> CompletableFuture<U> newIncompleteFuture() {
      return (CompletableFuture<U>) new ResultFuture();
   }
}
