package fennobex;

import java.util.concurrent.CountDownLatch;

/** Runs a task, then counts the latch down, also when the task throws; kind is not used here. */
public final class LatchedRunnable implements Runnable {
   private final Runnable runnable;
   private final CountDownLatch latch;

   public LatchedRunnable(Runnable runnable, int kind, CountDownLatch latch) {
      this.runnable = runnable;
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
