package fennobex;

import android.app.Activity;
import android.content.Context;

import java.io.FileOutputStream;

/** Takes the document picker's result: the picked content replaces the document and the fragment shows it. */
public final class LoadResultCallback implements ActivityResultHandler {
   public final Context context;
   public final LoadFragment fragment;

   public LoadResultCallback(Context context, LoadFragment fragment) {
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(Object result) {
      ActivityResultData picked = (ActivityResultData) result;
      // A cancelled pick changes nothing.
      if (picked.resultCode == Activity.RESULT_OK && MainActivity.copy(context,
            () -> context.getContentResolver().openInputStream(picked.data.getData()),
            () -> new FileOutputStream(Document.file(context)))) {
         fragment.onLoaded();
      }
   }
}
