/*
 * Shows each list item as one padded TextView with the LicenseItem's title and its icon at the
 * start. Binding casts every entry in items to LicenseItem, then defers to ListScreen's binding.
 */
package fennobex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The licence list: a row per LicenseItem, its icon and title. */
public final class AboutList extends ListScreen {
   public AboutList(Context context) {
      super(context);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TextView row = new TextView(parent.getContext());
      // Converts 12 dp to pixels and rounds: at density 2.0 this gives 24 px, used on all four
      // sides and as the gap beside the icon.
      int pad = Math.round(12 * DisplayUtil.metrics(parent.getContext()).density);
      row.setPadding(pad, pad, pad, pad);
      row.setCompoundDrawablePadding(pad);
      return new RecyclerView.ViewHolder(row);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LicenseItem item = (LicenseItem) items.get(position);
      TextView row = (TextView) holder.itemView;
      row.setText(item.title);
      row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
      super.onBindViewHolder(holder, position);
   }
}
