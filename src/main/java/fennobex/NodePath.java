package fennobex;

/** A node's place as child indices, the first for the root itself: "0.2.1". */
public final class NodePath {
   public final int[] indices;
   private final String text;

   public NodePath(String text) {
      this.text = text;
      String[] parts = text.split("\\.");
      indices = new int[parts.length];
      for (int i = 0; i < parts.length; i++) {
         indices[i] = Integer.parseInt(parts[i]);
      }
   }

   @Override
   public String toString() {
      return text;
   }
}
