/* Stand-in for AndroidX RecyclerView's GridLayoutManager: lines of spans items of equal width. */
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
   public GridLayoutManager(int spans) {
      super(1);
      this.spans = spans;
   }
}
