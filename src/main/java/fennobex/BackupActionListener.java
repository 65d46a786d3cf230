package fennobex;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import at.mivania.android.fennobex.R;
import at.mivania.android.fennobex.gui.activity.DbAutoBackupActivity2;

/** The buttons of backup slot index: action 0 deletes, 1 checks, 2 picks a folder. */
public final class BackupActionListener implements View.OnClickListener, ActivityResultHandler {
   private final DbAutoBackupActivity2 activity;
   private final int index;
   private final int action;
   private final ActivityResultLauncher launcher;

   public BackupActionListener(ComponentHolder holder, int index, int action) {
      this.activity = (DbAutoBackupActivity2) holder.target;
      this.index = index;
      this.action = action;
      // The pick button registers once for the picker's result.
      this.launcher = action == 2 ? activity.registerForActivityResult(new DocumentContract(), this) : null;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 0:
            activity.backupUris[index] = null;
            activity.form.findItem("desc" + index).setValue("");
            activity.form.findItem("path" + index).setValue("");
            // Unchecking clears backupActive through the switch's listener.
            ((CheckableItem) activity.form.findItem("active" + index)).setChecked(false);
            break;
         case 1:
            Toast.makeText(activity, canWrite(activity.backupUris[index]) ? R.string.backupPlaceWritable : R.string.backupPlaceNotWritable, Toast.LENGTH_LONG).show();
            break;
         default:
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            launcher.launch(intent);
      }
   }

   // The picked folder fills the slot; OK takes its grant.
   @Override
   public void onActivityResult(Object result) {
      ActivityResultData data = (ActivityResultData) result;
      if (data.resultCode == Activity.RESULT_OK && data.data != null && data.data.getData() != null) {
         Uri uri = data.data.getData();
         activity.backupUris[index] = uri;
         activity.form.findItem("path" + index).setValue(uri.getPath());
      }
   }

   // A folder must allow creating documents in it, a document writing; no place, no access
   // or no answer from the provider count as not writable.
   private boolean canWrite(Uri uri) {
      try {
         Uri document = uri;
         int flag = Document.FLAG_SUPPORTS_WRITE;
         if (!DocumentsContract.isDocumentUri(activity, uri)) {
            document = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            flag = Document.FLAG_DIR_SUPPORTS_CREATE;
         }
         try (Cursor cursor = activity.getContentResolver().query(document, new String[] {Document.COLUMN_FLAGS}, null, null, null)) {
            return cursor.moveToFirst() && (cursor.getInt(0) & flag) != 0;
         }
      } catch (Exception e) {
         return false;
      }
   }
}
