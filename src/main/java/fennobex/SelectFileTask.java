/*
 * On run, asks the selector for a file under the message title, copies it over the document file,
 * and has the fragment reload only when the copy succeeded.
 */
package fennobex;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/** The file selector's Open: the picked file's content replaces the document and the fragment shows it. */
public final class SelectFileTask<F extends LoadFragment> implements Runnable {
   public final F fragment;
   public final String message;
   public final SelectionCallback callback;

   public SelectFileTask(F fragment, String message, SelectionCallback callback) {
      this.fragment = fragment;
      this.message = message;
      this.callback = callback;
   }

   @Override
   public void run() {
      Context context = fragment.getContext();
      // false lists files as well as folders, so a file can be picked.
      callback.select(message, false, file -> {
         if (MainActivity.copy(context, () -> new FileInputStream(file), () -> new FileOutputStream(Document.file(context)))) {
            fragment.onLoaded();
         }
      });
   }
}
