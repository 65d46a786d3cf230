package fennobex;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A task on an executor; its future holds the action's result or failure. */
public final class QueuedTask extends FutureTask<Object> {
   public QueuedTask(Callable<Object> action) {
      super(action);
   }
}
