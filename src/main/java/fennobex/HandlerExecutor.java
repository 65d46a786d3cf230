package fennobex;

import android.os.Handler;

/** Runs delivery work on a handler's thread. */
public final class HandlerExecutor {
   public final Handler handler;

   // kind is not used here.
   public HandlerExecutor(Handler handler, int kind) {
      this.handler = handler;
   }
}
