/*
 * Rebuilds a backup slot from the autoBackup keys that BackupLocation.save writes, always as a
 * DocumentBackupLocation. It throws IllegalStateException when the slot has no stored path.
 */
package fennobex;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public final class BackupLocations {
   // Reads slot index from AppConfig's preferences; the editor is not needed for reading.
   public static BackupLocation load(Context context, PreferenceEditor editor, int index) {
      SharedPreferences prefs = AppConfig.current().prefs;
      String path = prefs.getString("autoBackup.path." + index, null);
      if (path == null) {
         throw new IllegalStateException("No backup location " + index);
      }
      // isDir is not read back, and a missing active key counts as false.
      BackupLocation location = new DocumentBackupLocation(context, Uri.parse(path), prefs.getBoolean("autoBackup.active." + index, false));
      location.description = prefs.getString("autoBackup.description." + index, null);
      return location;
   }
}
