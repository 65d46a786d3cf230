package fennobex;

import android.content.Context;

import java.io.File;

/** The screen whose document is saved. */
public interface SaveFragment {
   Context getContext();

   /** The file whose bytes are saved. */
   File getFile();
}
