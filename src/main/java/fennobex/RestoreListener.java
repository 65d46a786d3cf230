/*
 * On click, gets a Dropbox token through DropboxAuth, downloads the file named like the local
 * document, writes its bytes over the local file and returns the restored message.
 */
package fennobex;

import android.view.View;

import at.mivania.android.fennobex.R;
import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

import com.dropbox.stub.DropboxService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Downloads the document from Dropbox over the local one; a failed download leaves it as it was. */
public class RestoreListener implements View.OnClickListener {
   private final DropboxActivityHelper helper;
   private final HostActivity activity;

   public RestoreListener(DropboxActivityHelper helper, HostActivity activity) {
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      DropboxAuth.submit(helper, activity, token -> {
         File file = Document.file(activity);
         byte[] bytes = DropboxService.download(token, file.getName());
         // Opening this stream truncates the file, so it comes only after the download has
         // returned its bytes.
         try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
         }
         return activity.getString(R.string.restored);
      });
   }
}
