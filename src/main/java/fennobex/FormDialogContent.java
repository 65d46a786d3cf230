package fennobex;

import android.view.View;

/** What a FormDialog shows and does on OK and Cancel. */
public interface FormDialogContent {
   View getView();

   void releaseStaleBackupPermission(FormDialog dialog);

   void closeResource(FormDialog dialog);
}
