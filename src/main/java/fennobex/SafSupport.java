package fennobex;

import android.content.Context;
import android.content.Intent;

public final class SafSupport {
   /** True when an activity answers ACTION_OPEN_DOCUMENT, that is when the Storage Access Framework is there. */
   public static boolean isAvailable(Context context) {
      Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
      return intent.resolveActivity(context.getPackageManager()) != null;
   }
}
