/*
 * On a row click, shows an OK-only dialog with the library's title and its licence text, looked up
 * by the row item's key in the holder's map.
 */
package fennobex;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.TreeMap;

/** Shows the licence text of the clicked row's library, which the holder keeps by key. */
public final class LicenseClickListener implements View.OnClickListener {
   private final TaggedHolder holder;
   private final Activity activity;

   public LicenseClickListener(TaggedHolder holder, Activity activity) {
      this.holder = holder;
      this.activity = activity;
   }

   @Override
   public void onClick(View row) {
      // The tag is the row's bound item, as ListScreen's binding sets it.
      LicenseItem item = (LicenseItem) row.getTag();
      // A null listener on OK means the button just dismisses the dialog.
      new AlertDialog.Builder(activity)
            .setTitle(item.title)
            .setMessage(((TreeMap<String, String>) holder.secondary).get(item.key))
            .setPositiveButton(android.R.string.ok, null)
            .show();
   }
}
