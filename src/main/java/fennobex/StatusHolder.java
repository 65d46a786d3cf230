package fennobex;

import java.util.concurrent.atomic.AtomicInteger;

/** Outcome of a task: 0 open, 1 succeeded, -1 failed. */
public final class StatusHolder {
   public final AtomicInteger status = new AtomicInteger();
}
