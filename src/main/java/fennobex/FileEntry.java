package fennobex;

import java.util.TreeSet;

/** A group of the document: its subgroups and items, ordered by name. */
public class FileEntry extends FileItem {
   public final TreeSet<TreeItem> children = new TreeSet<>();

   public FileEntry(String name) {
      super(name, true);
   }
}
