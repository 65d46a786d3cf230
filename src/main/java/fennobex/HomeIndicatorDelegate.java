package fennobex;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The home-as-up indicator of an activity's action bar. */
public interface HomeIndicatorDelegate {
   void setHomeIndicator(Drawable drawable, int contentDescription);

   void setHomeContentDescription(int contentDescription);

   boolean hasHomeAsUp();

   Context getThemedContext();

   Drawable getHomeAsUpIndicator();
}
