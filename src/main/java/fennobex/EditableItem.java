package fennobex;

import android.view.View;
import android.widget.EditText;

/** A form cell found again by key; text items edit their value through input. */
public class EditableItem extends ViewItem {
   public final String key;
   public EditText input;

   public EditableItem(String key, View content) {
      super(content);
      this.key = key;
   }

   public View getView() {
      return content;
   }

   public String getValue() {
      return input.getText().toString();
   }

   public void setValue(String value) {
      input.setText(value);
   }
}
