package fennobex;

import android.app.Activity;

/** A form action on the holder's activity; kind 3 asks for the notification permission. */
public final class ActionRunnable implements Runnable {
   private final int kind;
   private final ComponentHolder holder;

   public ActionRunnable(int kind, ComponentHolder holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public void run() {
      if (kind == 3) {
         ((Activity) holder.target).requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, kind);
      }
   }
}
