package fennobex;

import android.content.Context;

/** The screen a document is opened into. */
public interface LoadFragment {
   Context getContext();

   /** The document's file has new content: show it. */
   void onLoaded();
}
