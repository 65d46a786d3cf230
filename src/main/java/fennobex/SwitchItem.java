/*
 * Creates a Switch and hands it with its key to the CheckableItem base, then sets its label and
 * listener through content cast back to Switch.
 */
package fennobex;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

/** A labelled switch; listener hears every change. */
public final class SwitchItem extends CheckableItem {
   public SwitchItem(String key, Context context, String label, CompoundButton.OnCheckedChangeListener listener) {
      super(key, new Switch(context));
      ((Switch) content).setText(label);
      ((Switch) content).setOnCheckedChangeListener(listener);
   }
}
