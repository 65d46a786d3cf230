/*
 * Wraps a platform ActionBar and forwards each home-button and display-option call to it
 * unchanged.
 */
package fennobex;

import android.graphics.drawable.Drawable;

/** The compat action bar: works through the platform action bar it wraps. */
public class ServiceLocator {
   public final android.app.ActionBar bar;

   public ServiceLocator(android.app.ActionBar bar) {
      this.bar = bar;
   }

   /**
    * A null indicator makes the bar use the theme's default up indicator.
    */
   public void setHomeAsUpIndicator(Drawable indicator) {
      bar.setHomeAsUpIndicator(indicator);
   }

   public void setHomeActionContentDescription(int resId) {
      bar.setHomeActionContentDescription(resId);
   }

   /**
    * The ActionBar.DISPLAY_* bit flags currently set on the wrapped bar.
    */
   public int getDisplayOptions() {
      return bar.getDisplayOptions();
   }

   public void setDisplayHomeAsUpEnabled(boolean enabled) {
      bar.setDisplayHomeAsUpEnabled(enabled);
   }
}
