/*
 * On a click, submits a task through DropboxAuth.submit, which supplies the token. The task
 * uploads the app's document file under its own name and returns the backed-up message string.
 */
package fennobex;

import android.view.View;

import at.mivania.android.fennobex.R;
import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

import com.dropbox.stub.DropboxService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** Uploads the document to Dropbox under its file name. */
public class BackupListener implements View.OnClickListener {
   private final DropboxActivityHelper helper;
   private final HostActivity activity;

   public BackupListener(DropboxActivityHelper helper, HostActivity activity) {
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      DropboxAuth.submit(helper, activity, token -> {
         File file = Document.file(activity);
         // try-with-resources closes the stream even when the upload throws. A missing file makes
         // FileInputStream throw before any upload starts.
         try (InputStream in = new FileInputStream(file)) {
            DropboxService.upload(token, file.getName(), in);
         }
         return activity.getString(R.string.backedUp);
      });
   }
}
