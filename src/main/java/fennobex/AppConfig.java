/*
 * Holds one process-wide instance that wraps the default SharedPreferences. init replaces the
 * instance and current returns it; both are synchronized, and current stays null until init has
 * run.
 */
package fennobex;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's settings, kept in its default SharedPreferences; HostActivity sets it up. */
public final class AppConfig {
   private static AppConfig current;
   public final SharedPreferences prefs;

   private AppConfig(SharedPreferences prefs) {
      this.prefs = prefs;
   }

   public static synchronized void init(Context context) {
      // Uses the application context, so calling init from an activity keeps no reference to that
      // activity.
      current = new AppConfig(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
   }

   public static synchronized AppConfig current() {
      return current;
   }

   public int getInt(String key, int defaultValue) {
      return prefs.getInt(key, defaultValue);
   }
}
