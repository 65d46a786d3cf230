package fennobex;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/** A location picked through the Storage Access Framework: a folder tree unless uri names a document. */
public final class DocumentBackupLocation extends BackupLocation {
   public DocumentBackupLocation(Context context, Uri uri, boolean active) {
      super(uri, active, !DocumentsContract.isDocumentUri(context, uri));
   }
}
