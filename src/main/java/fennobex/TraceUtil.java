package fennobex;

import android.os.Build;
import android.os.Trace;

public final class TraceUtil {
   public static boolean isEnabled() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled();
   }

   /** Trace section names may have at most 127 characters. */
   public static String sectionName(String name) {
      return name.length() <= 127 ? name : name.substring(0, 127);
   }
}
