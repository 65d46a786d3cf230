package fennobex;

import java.util.ArrayList;

/** A node of the entry tree: its row, the entry it shows, and whether its children show. */
public final class TreeNode {
   public final RowData row;
   public TreeItem item;
   public final ArrayList<TreeNode> children = new ArrayList<>();
   public TreeNode parent;
   public boolean expanded;

   public TreeNode(RowData row) {
      this.row = row;
   }
}
