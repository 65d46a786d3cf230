package fennobex;

import android.os.Build;

public final class Versions {
   public static final int sdkInt = Build.VERSION.SDK_INT;
}
