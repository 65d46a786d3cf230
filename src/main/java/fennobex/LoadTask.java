package fennobex;

import android.content.Context;

import java.util.concurrent.Callable;

/** Runs the load a kind-19 holder's options describe and hands the result to its sink. */
public final class LoadTask implements Callable<Object> {
   private final TaggedHolder holder;
   private final Context context;

   /** kind is 2, the only kind of task; flag is unused by it. */
   public LoadTask(TaggedHolder holder, Context context, int kind, boolean flag) {
      this.holder = holder;
      this.context = context;
   }

   @Override
   public Object call() throws Exception {
      Object result = ((TaskOptions) holder.tertiary).load(context);
      ((TaskResultSink) holder.secondary).onResult(result);
      return result;
   }
}
