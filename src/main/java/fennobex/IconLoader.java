/*
 * Loads an icon drawable by resource id through DrawableUtils, using the context's theme.
 */
package fennobex;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class IconLoader {
   public static Drawable load(Context context, int id) {
      return DrawableUtils.getDrawable(context, id);
   }
}
