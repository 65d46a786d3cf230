package fennobex;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** The file selector's Save: the fragment's file is written under fileName into the chosen folder. */
public final class SaveFileTask<F extends SaveFragment> implements Runnable {
   public final F fragment;
   public final String message;
   public final String progressMessage;
   public final String fileName;
   public final SelectionCallback callback;

   public SaveFileTask(F fragment, String message, String progressMessage, String fileName, SelectionCallback callback) {
      this.fragment = fragment;
      this.message = message;
      this.progressMessage = progressMessage;
      this.fileName = fileName;
      this.callback = callback;
   }

   @Override
   public void run() {
      Context context = fragment.getContext();
      callback.select(message, true, folder -> {
         Toast.makeText(context, progressMessage, Toast.LENGTH_SHORT).show();
         // An empty name names the folder itself, which cannot be written; copy reports that.
         MainActivity.copy(context, () -> new FileInputStream(fragment.getFile()),
            () -> new FileOutputStream(new File(folder, fileName)));
      });
   }
}
