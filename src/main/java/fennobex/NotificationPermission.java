package fennobex;

import android.content.Context;

public final class NotificationPermission {
   // 0 (PERMISSION_GRANTED) when the app may post notifications, -1 otherwise.
   public static int check(Context context) {
      return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS");
   }
}
