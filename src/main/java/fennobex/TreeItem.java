package fennobex;

/** An entry of the document; siblings are ordered by name. */
public abstract class TreeItem implements Comparable<TreeItem> {
   private final String name;

   TreeItem(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   @Override
   public int compareTo(TreeItem other) {
      return name.compareTo(other.name);
   }
}
