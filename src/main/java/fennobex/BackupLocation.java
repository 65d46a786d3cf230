package fennobex;

import android.content.SharedPreferences;
import android.net.Uri;

/** A place the document is backed up to: a folder (isDir) or a single document. */
public class BackupLocation {
   public final Uri uri;
   public final boolean active;
   public final boolean isDir;
   public String description;

   public BackupLocation(Uri uri, boolean active, boolean isDir) {
      this.uri = uri;
      this.active = active;
      this.isDir = isDir;
   }

   // Writes the location as slot index; a null description removes the stored one.
   public void save(PreferenceEditor editor, int index) {
      SharedPreferences.Editor prefs = (SharedPreferences.Editor) editor.editor;
      prefs.putString("autoBackup.path." + index, uri.toString());
      prefs.putBoolean("autoBackup.active." + index, active);
      prefs.putBoolean("autoBackup.isDir." + index, isDir);
      prefs.putString("autoBackup.description." + index, description);
   }
}
