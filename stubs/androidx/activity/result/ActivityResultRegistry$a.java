/* Stand-in for the launcher AndroidX hands out for a registered activity result. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultRegistry$a {
   public final Activity activity;
   public final int requestCode;

   public ActivityResultRegistry$a(Activity activity, int requestCode) {
      this.activity = activity;
      this.requestCode = requestCode;
   }

   public void launch(Intent intent) {
      activity.startActivityForResult(intent, requestCode);
   }
}
