package fennobex;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

/** The vendor ids, kept in their own SharedPreferences file; one store is shared. */
public final class VendorIdStore {
   static final String FILE = "vendor_ids";
   public static VendorIdStore instance;
   private final SharedPreferences prefs;

   public VendorIdStore(Context context) {
      prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
   }

   // Written at once; a failed write is an IOException.
   public void remove(String key) throws IOException {
      if (!prefs.edit().remove(key).commit()) {
         throw new IOException("cannot remove " + key);
      }
   }
}
