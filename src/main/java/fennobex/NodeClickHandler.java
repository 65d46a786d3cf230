package fennobex;

import android.content.Context;
import android.view.View;

/** A click on a group row of the entry tree opens or closes the group, and the tree shows it. */
public final class NodeClickHandler implements View.OnClickListener {
   private final TaggedHolder holder;

   /** kind and flag tag the handler for its caller; they change nothing here. */
   public NodeClickHandler(TaggedHolder holder, Context context, int kind, boolean flag) {
      this.holder = holder;
   }

   @Override
   public void onClick(View row) {
      TreeNode node = (TreeNode) row.getTag();
      if (node.row instanceof GroupRow) {
         node.expanded = !node.expanded;
         holder.reloadTreeView();
      }
   }
}
