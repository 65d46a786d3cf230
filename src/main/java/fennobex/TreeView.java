package fennobex;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The entry tree's list: one row per visible node, top to bottom. */
public class TreeView extends RecyclerView {
   /** Row height in dp when no setting gives one. */
   public static final int baseLineHeight = 35;

   public TreeView(Context context) {
      super(context);
      setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));
   }
}
