package fennobex;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.HashMap;

/** A form laid out as a grid: cells fill a row from left to right, each taking span columns. */
public class FormBuilder {
   public final Context context;
   private final TableLayout table;
   private final HashMap<String, EditableItem> items = new HashMap<>();
   private TableRow row;
   private int column;

   // Columns shrink so that the form fits the width; with stretchAll set all of them also
   // stretch to fill it, otherwise only those named by stretchColumn.
   public FormBuilder(Context context, boolean stretchAll) {
      this.context = context;
      this.table = new TableLayout(context);
      this.table.setShrinkAllColumns(true);
      this.table.setStretchAllColumns(stretchAll);
   }

   public FormBuilder add(ViewItem item, int span) {
      if (row == null) {
         row = new TableRow(context);
         table.addView(row);
      }
      TableRow.LayoutParams params = new TableRow.LayoutParams(column);
      params.span = span;
      row.addView(item.content, params);
      column += span;
      if (item instanceof EditableItem) {
         items.put(((EditableItem) item).key, (EditableItem) item);
      }
      return this;
   }

   public FormBuilder nextRow() {
      row = null;
      column = 0;
      return this;
   }

   // An empty cell 8 dp high.
   public FormBuilder addSpace(int span) {
      Space space = new Space(context);
      space.setMinimumHeight(Math.round(Dimensions.dpToPx(context, 8.0F)));
      return add(new ViewItem(space), span);
   }

   public FormBuilder addLabel(String text) {
      TextView label = new TextView(context);
      label.setText(text);
      return add(new ViewItem(label), 1);
   }

   public FormBuilder addEntry(ViewItem item) {
      return add(item, 1);
   }

   public FormBuilder addButton(int textId, View.OnClickListener listener) {
      return addTextButton(context.getString(textId), listener);
   }

   public FormBuilder addTextButton(String text, View.OnClickListener listener) {
      Button button = new Button(context);
      button.setText(text);
      button.setOnClickListener(listener);
      return add(new ViewItem(button), 1);
   }

   // The next cell of the current row goes to this column.
   public FormBuilder setColumn(int column) {
      this.column = column;
      return this;
   }

   public FormBuilder stretchColumn(int column) {
      table.setColumnStretchable(column, true);
      return this;
   }

   public View getView() {
      return table;
   }

   // The editable item added under key, or null.
   public EditableItem findItem(String key) {
      return items.get(key);
   }
}
