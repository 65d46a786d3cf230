/* Stand-in for AndroidX RecyclerView (not served on Maven Central as a jar): a ScrollView that makes
 * one row view per item through its adapter, as a list or a grid, without recycling. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
   /** One child per line of spans items. */
   final LinearLayout lines;
   private Adapter adapter;
   private LayoutManager layoutManager;

   public RecyclerView(Context context) {
      super(context);
      lines = new LinearLayout(context);
      lines.setOrientation(LinearLayout.VERTICAL);
      addView(lines);
   }

   public Adapter getAdapter() {
      return adapter;
   }

   public void setAdapter(Adapter adapter) {
      this.adapter = adapter;
      adapter.view = this;
      rebuild();
   }

   public LayoutManager getLayoutManager() {
      return layoutManager;
   }

   public void setLayoutManager(LayoutManager layoutManager) {
      this.layoutManager = layoutManager;
      layoutManager.view = this;
      rebuild();
   }

   void rebuild() {
      lines.removeAllViews();
      if (adapter == null || layoutManager == null) {
         return;
      }
      LinearLayout line = null;
      for (int i = 0; i < adapter.getItemCount(); i++) {
         if (i % layoutManager.spans == 0) {
            line = new LinearLayout(getContext());
            line.setWeightSum(layoutManager.spans);
            lines.addView(line);
         }
         ViewHolder holder = adapter.onCreateViewHolder(lines, adapter.getItemViewType(i));
         adapter.onBindViewHolder(holder, i);
         line.addView(holder.itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      }
   }

   /** A scroll asked for before layout is done here. */
   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      if (layoutManager != null && layoutManager.pending >= 0) {
         View line = lines.getChildAt(layoutManager.pending / layoutManager.spans);
         if (line != null) {
            scrollTo(0, line.getTop());
         }
         layoutManager.pending = -1;
      }
   }

   public abstract static class Adapter {
      RecyclerView view;

      public abstract int getItemCount();

      public int getItemViewType(int position) {
         return 0;
      }

      public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

      public abstract void onBindViewHolder(ViewHolder holder, int position);

      /** Tells the view the data changed, and the view makes its rows again. */
      public final void notifyDataSetChanged() {
         if (view != null) {
            view.rebuild();
         }
      }
   }

   public static class ViewHolder {
      public final View itemView;

      public ViewHolder(View itemView) {
         this.itemView = itemView;
      }
   }

   /** Places rows in lines of spans items; pending is a row to scroll to at the next layout. */
   public abstract static class LayoutManager {
      RecyclerView view;
      int spans = 1;
      int pending = -1;
   }
}
