package fennobex;

import android.content.SharedPreferences;

/** One batch of changes to AppConfig's preferences, written by commit. */
public final class PreferenceEditor {
   public final Object editor;

   private PreferenceEditor(SharedPreferences.Editor editor) {
      this.editor = editor;
   }

   public static PreferenceEditor open() {
      return new PreferenceEditor(AppConfig.current().prefs.edit());
   }

   public boolean commit() {
      return ((SharedPreferences.Editor) editor).commit();
   }
}
