package fennobex;

/** A document entry: a group (FileEntry) or an item (DirItem). */
public abstract class FileItem extends TreeItem {
   public final boolean isGroup;

   FileItem(String name, boolean isGroup) {
      super(name);
      this.isGroup = isGroup;
   }
}
