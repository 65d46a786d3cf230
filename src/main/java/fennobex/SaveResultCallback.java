package fennobex;

import android.app.Activity;
import android.content.Context;

import java.io.FileInputStream;

/** Takes the create-document picker's result: the fragment's file is written to the chosen place. */
public final class SaveResultCallback implements ActivityResultHandler {
   public final Context context;
   public final SaveFragment fragment;

   public SaveResultCallback(Context context, SaveFragment fragment) {
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(Object result) {
      ActivityResultData picked = (ActivityResultData) result;
      // A cancelled pick writes nothing.
      if (picked.resultCode == Activity.RESULT_OK) {
         MainActivity.copy(context, () -> new FileInputStream(fragment.getFile()),
            () -> context.getContentResolver().openOutputStream(picked.data.getData()));
      }
   }
}
