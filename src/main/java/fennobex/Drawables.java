/*
 * Loads a drawable resource by id through DrawableUtils, using the context's theme.
 */
package fennobex;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Drawables {
   public static Drawable get(Context context, int id) {
      return DrawableUtils.getDrawable(context, id);
   }
}
