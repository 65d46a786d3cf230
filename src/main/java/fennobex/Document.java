package fennobex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

/** The document: one XML file in the app's files folder. */
public final class Document {
   public static File file(Context context) {
      return new File(context.getFilesDir(), "document.xml");
   }

   /**
    * Reads the document through TaggedHolder.parse. Without a file the root is empty; a file that
    * cannot be read or parsed gives the entries read before the error, and a log line.
    */
   public static RootEntry load(Context context) {
      DocumentParser parser = new DocumentParser();
      try (FileInputStream in = new FileInputStream(file(context))) {
         new TaggedHolder(null, parser, null, 13).parse(in);
      } catch (Exception e) {
         Log.w("Document", "not read: " + e);
      }
      return parser.root;
   }
}
