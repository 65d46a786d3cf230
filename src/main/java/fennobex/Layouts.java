/*
 * Converts dp to pixels and wraps a view in a frame with equal padding on every side.
 */
package fennobex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class Layouts {
   public static float dpToPx(Context context, float dp) {
      return Dimensions.dpToPx(context, dp);
   }

   // The view inside a frame with an 8 dp margin.
   public static View wrap(Context context, View view) {
      FrameLayout frame = new FrameLayout(context);
      // Rounded to whole pixels because padding takes ints, and the same margin is used on all
      // four sides.
      int margin = Math.round(dpToPx(context, 8f));
      frame.setPadding(margin, margin, margin, margin);
      frame.addView(view);
      return frame;
   }
}
