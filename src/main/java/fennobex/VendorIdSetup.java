package fennobex;

import android.content.SharedPreferences;
import android.content.Context;

import java.util.UUID;

public final class VendorIdSetup {
   /** Creates a random vendor id and its creation time (ms) when there is no id yet. */
   public static void initialize(Context context) {
      SharedPreferences prefs = context.getSharedPreferences(VendorIdStore.FILE, Context.MODE_PRIVATE);
      if (!prefs.contains("vendor_scoped_gpid_v2_id")) {
         prefs.edit().putString("vendor_scoped_gpid_v2_id", UUID.randomUUID().toString())
               .putLong("vendor_scoped_gpid_v2_creation_time", System.currentTimeMillis()).commit();
      }
   }
}
