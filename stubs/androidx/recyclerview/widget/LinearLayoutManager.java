/* Stand-in for AndroidX RecyclerView's LinearLayoutManager: one item per line, top to bottom
 * (only the vertical orientation is used). */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
   public LinearLayoutManager(int orientation) {
   }

   /** The first item on screen, the one asked for by scrollToPosition until layout, or -1. */
   public int findFirstVisibleItemPosition() {
      if (pending >= 0) {
         return pending;
      }
      for (int i = 0; i < view.lines.getChildCount(); i++) {
         if (view.lines.getChildAt(i).getBottom() > view.getScrollY()) {
            return i * spans;
         }
      }
      return -1;
   }

   public void scrollToPosition(int position) {
      pending = position;
      view.requestLayout();
   }
}
