package fennobex;

import java.util.ArrayList;

/** A leaf of the document: a named entry with a key and its attributes. */
public final class DirItem extends FileItem {
   public final String key;
   public final ArrayList<Attribute> attributes = new ArrayList<>();

   public DirItem(String name, String key) {
      super(name, false);
      this.key = key;
   }
}
