/* Stand-in for AndroidX RecyclerView's GridLayoutManager: lines of spans items of equal width. */
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public class GridLayoutManager extends LinearLayoutManager {
   public GridLayoutManager(int spans) {
      super(LinearLayout.VERTICAL);
      this.spans = spans;
   }
}
