/* Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX, not served on Maven Central as a jar):
 * the launcher handed out for a registered activity result. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher {
   public final Activity activity;
   public final int requestCode;

   public ActivityResultLauncher(Activity activity, int requestCode) {
      this.activity = activity;
      this.requestCode = requestCode;
   }

   public void launch(Intent intent) {
      activity.startActivityForResult(intent, requestCode);
   }
}
