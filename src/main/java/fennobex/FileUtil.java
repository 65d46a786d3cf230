/*
 * Writes or reads a whole file as UTF-8 text in a single buffer.
 */
package fennobex;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Whole-file text in UTF-8. */
public final class FileUtil {
   public static void writeText(File file, String text) throws IOException {
      // Creates or truncates the file, so no earlier content remains past the new text.
      try (FileOutputStream out = new FileOutputStream(file)) {
         out.write(text.getBytes(StandardCharsets.UTF_8));
      }
   }

   public static String readText(File file) throws IOException {
      // The buffer is sized from file.length(); readFully throws EOFException if the stream ends
      // before the buffer is full.
      byte[] data = new byte[(int) file.length()];
      try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
         in.readFully(data);
      }
      return new String(data, StandardCharsets.UTF_8);
   }
}
