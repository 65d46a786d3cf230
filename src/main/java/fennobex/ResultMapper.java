package fennobex;

import java.util.function.Function;

/** Maps the upload's answer to what it wrote. */
public final class ResultMapper implements Function<Object, Object> {
   private final ResultHolder output;

   // kind is not used here.
   public ResultMapper(int kind, ResultHolder output) {
      this.output = output;
   }

   @Override
   public Object apply(Object answer) {
      return output.value;
   }
}
