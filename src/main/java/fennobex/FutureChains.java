package fennobex;

import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Chains a step on a future; the step runs on executor once the future completes. */
public final class FutureChains {
   public static ResultFuture transformAsync(ResultFuture input, Function<Object, CompletionStage<Object>> function, Executor executor) {
      return (ResultFuture) input.thenComposeAsync(function, executor);
   }

   public static ResultFuture transform(ResultFuture input, Function<Object, Object> function, Executor executor) {
      return (ResultFuture) input.thenApplyAsync(function, executor);
   }
}
