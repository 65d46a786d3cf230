package fennobex;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Shows the "up" navigation button of a bar. */
public interface UpIndicatorDelegate {
   void setUpIndicator(Drawable icon, int navDescId);

   /** 0 restores the original description. */
   void setNavigationDescription(int descriptionId);

   boolean isNavigationVisible();

   Drawable getThemeUpIndicator();

   Context getThemedContext();
}
