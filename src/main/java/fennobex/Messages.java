package fennobex;

import android.content.Context;
import android.widget.Toast;

public final class Messages {
   /** Shows the string as a short toast. */
   public static void show(Context context, int resId) {
      Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
   }
}
