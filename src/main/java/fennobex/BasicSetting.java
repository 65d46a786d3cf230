package fennobex;

import android.widget.AdapterView;

/** A choice among entries shown in a view; the chosen index is stored under key. */
public class BasicSetting {
   public final String key;
   public final AdapterView<?> view;

   public BasicSetting(String key, AdapterView<?> view) {
      this.key = key;
      this.view = view;
   }

   public void onIndexChanged(int index) {
      AppConfig.current().prefs.edit().putInt(key, index).apply();
   }

   /** Shows the stored index again (0 when none is stored). */
   public void refresh() {
      view.setSelection(AppConfig.current().getInt(key, 0));
   }
}
