package fennobex;

import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/** The upload: writes the payload to output and answers with the request's info. */
public final class TaskFunction implements Function<Object, CompletionStage<Object>> {
   private final ResultHolder output;
   private final RequestInfo info;

   // kind is not used here.
   public TaskFunction(ResultHolder output, int kind, RequestInfo info) {
      this.output = output;
      this.info = info;
   }

   @Override
   public CompletionStage<Object> apply(Object payload) {
      output.value = payload;
      return ImmediateFuture.of(info);
   }
}
