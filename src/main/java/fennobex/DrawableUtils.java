package fennobex;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
   // The drawable resource id in the context's theme.
   public static Drawable getDrawable(Context context, int id) {
      return context.getDrawable(id);
   }
}
