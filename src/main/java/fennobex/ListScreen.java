package fennobex;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list of items in a RecyclerView, which it feeds as adapter; a row's tag is its item. */
public abstract class ListScreen extends RecyclerView.Adapter {
   public final RecyclerView recyclerView;
   public final ArrayList<Object> items = new ArrayList<>();
   private View.OnClickListener listener;

   ListScreen(Context context) {
      recyclerView = new RecyclerView(context);
      recyclerView.setAdapter(this);
   }

   /** Gets the clicks on rows. */
   public void setListener(View.OnClickListener listener) {
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      holder.itemView.setTag(items.get(position));
      holder.itemView.setOnClickListener(listener);
   }
}
