/*
 * Returns the display metrics of a context's resources, such as density.
 */
package fennobex;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtil {
   public static DisplayMetrics metrics(Context context) {
      return context.getResources().getDisplayMetrics();
   }
}
