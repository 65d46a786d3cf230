package fennobex;

import android.content.Context;
import android.util.TypedValue;

public final class Dimensions {
   // Density-independent pixels to pixels on the context's screen.
   public static float dpToPx(Context context, float dp) {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
   }
}
