package fennobex;

import android.widget.CompoundButton;

/** A form cell that is checked or not. */
public class CheckableItem extends EditableItem {
   public CheckableItem(String key, CompoundButton button) {
      super(key, button);
   }

   public void setChecked(boolean checked) {
      ((CompoundButton) content).setChecked(checked);
   }
}
