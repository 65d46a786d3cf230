package fennobex;

/** An entry of the document; siblings are ordered by name, then in the order they were read. */
public abstract class TreeItem implements Comparable<TreeItem> {
   private static int created;
   private final String name;
   /** Orders siblings of equal name as they were made, so that none of them is lost from a set. */
   private final int order = created++;

   TreeItem(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   @Override
   public int compareTo(TreeItem other) {
      int byName = name.compareTo(other.name);
      return byName != 0 ? byName : Integer.compare(order, other.order);
   }
}
