package fennobex;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Feeds the tree view one row per visible node, indented by depth; a click goes to clickListener. */
public final class TreeAdapter extends RecyclerView.Adapter {
   /** The expanded tree flattened, depth first. */
   public final ArrayList<TreeNode> visibleNodes = new ArrayList<>();
   private final LevelStyle[] levelStyles;
   public int indentPx;
   public View.OnClickListener clickListener;

   public TreeAdapter(List<?> roots, LevelStyle[] levelStyles) {
      this.levelStyles = levelStyles;
      addNodes(roots);
   }

   /** Appends each node and, when it is expanded, its children. */
   public void addNodes(List<?> nodes) {
      for (Object node : nodes) {
         visibleNodes.add((TreeNode) node);
         if (((TreeNode) node).expanded) {
            addNodes(((TreeNode) node).children);
         }
      }
   }

   @Override
   public int getItemCount() {
      return visibleNodes.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TextView row = new TextView(parent.getContext());
      row.setGravity(Gravity.CENTER_VERTICAL);
      return new RecyclerView.ViewHolder(row);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TreeNode node = visibleNodes.get(position);
      int depth = 0;
      for (TreeNode up = node.parent; up != null; up = up.parent) {
         depth++;
      }
      TextView row = (TextView) holder.itemView;
      LevelStyle style = levelStyles[Math.min(depth, levelStyles.length - 1)];
      row.setMinHeight(Math.round(style.lineHeight * row.getResources().getDisplayMetrics().density));
      row.setPadding(depth * indentPx, 0, 0, 0);
      // A group shows whether it is open: ▾ open, ▸ closed.
      String mark = node.row instanceof GroupRow ? (node.expanded ? "▾ " : "▸ ") : "";
      row.setText(mark + node.row.title);
      row.setTag(node);
      row.setOnClickListener(clickListener);
   }
}
