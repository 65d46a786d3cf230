package fennobex;

import android.app.Activity;

/** Runs a save task on the activity's UI thread. */
public final class SaveRunner {
   public final Activity activity;
   public final Runnable task;

   public SaveRunner(Activity activity, Runnable task) {
      this.activity = activity;
      this.task = task;
   }

   public void run() {
      activity.runOnUiThread(task);
   }
}
