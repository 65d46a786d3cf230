package fennobex;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ScrollView;

/** A dialog over an activity showing the content's view; OK and Cancel go to the content. */
public final class FormDialog {
   private final Activity activity;
   private final AlertDialog dialog;

   public FormDialog(Activity activity, FormDialogContent content) {
      this.activity = activity;
      ScrollView scroll = new ScrollView(activity);
      scroll.addView(content.getView());
      // Back or a touch outside counts as Cancel.
      this.dialog = new AlertDialog.Builder(activity).setView(scroll)
            .setPositiveButton(android.R.string.ok, (d, which) -> content.releaseStaleBackupPermission(this))
            .setNegativeButton(android.R.string.cancel, (d, which) -> content.closeResource(this))
            .setOnCancelListener(d -> content.closeResource(this)).create();
   }

   public void show() {
      dialog.show();
   }

   // Dismisses the dialog and finishes the activity under it.
   public void close() {
      dialog.dismiss();
      activity.finish();
   }
}
