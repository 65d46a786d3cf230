package fennobex;

import android.content.Context;
import android.os.Handler;

/** Runs a load task on the main thread once the current event is done. */
public final class LoadRunner {
   public final Context context;
   public final Runnable task;

   public LoadRunner(Context context, Runnable task) {
      this.context = context;
      this.task = task;
   }

   public void run() {
      new Handler(context.getMainLooper()).post(task);
   }
}
