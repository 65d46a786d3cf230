package fennobex;

/** The document's top group, named "/". */
public final class RootEntry extends FileEntry {
   public RootEntry() {
      super("/");
   }
}
