package fennobex;

import java.util.concurrent.CountDownLatch;

/** Runs a task, then counts the latch down, also when the task throws; kind as in TaggedHolder. */
public final class LatchedRunnable implements Runnable {
   private final Runnable runnable;
   public final int kind;
   private final CountDownLatch latch;

   public LatchedRunnable(Runnable runnable, int kind, CountDownLatch latch) {
      this.runnable = runnable;
      this.kind = kind;
      this.latch = latch;
   }

   @Override
   public void run() {
      try {
         runnable.run();
      } finally {
         latch.countDown();
      }
   }
}
