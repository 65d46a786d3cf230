package fennobex;

import java.util.ArrayList;

/** The paths of all expanded nodes under a root, in tree order. */
public final class PathCollector {
   public final ArrayList<NodePath> paths = new ArrayList<>();

   public PathCollector(TreeNode root) {
      collect(root, "0");
   }

   private void collect(TreeNode node, String path) {
      if (node.expanded) {
         paths.add(new NodePath(path));
      }
      for (int i = 0; i < node.children.size(); i++) {
         collect(node.children.get(i), path + "." + i);
      }
   }
}
