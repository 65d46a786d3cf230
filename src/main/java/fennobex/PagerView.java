package fennobex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Shows one of its children, the current page, at a time. */
public final class PagerView extends FrameLayout {
   private int currentItem;
   public boolean userInputEnabled = true;

   public PagerView(Context context) {
      super(context);
   }

   public int getCurrentItem() {
      return currentItem;
   }

   /** Shows page item, kept within the pages there are; smoothScroll is not animated here. */
   public void setCurrentItemInternal(int item, boolean smoothScroll) {
      currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
      for (int i = 0; i < getChildCount(); i++) {
         getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
      }
   }

   @Override
   public void onViewAdded(View child) {
      super.onViewAdded(child);
      child.setVisibility(indexOfChild(child) == currentItem ? VISIBLE : GONE);
   }
}
