/*
 * Casts the holder's target to DbAutoBackupActivity2 on every change, so the holder must target
 * that activity. The index must lie within backupActive, which is created with two slots.
 */
package fennobex;

import android.widget.CompoundButton;

import at.mivania.android.fennobex.gui.activity.DbAutoBackupActivity2;

/** Keeps the activity's backupActive[index] in step with the slot's switch. */
public final class ActiveChangeListener implements CompoundButton.OnCheckedChangeListener {
   private final ComponentHolder holder;
   private final int index;

   public ActiveChangeListener(ComponentHolder holder, int index) {
      this.holder = holder;
      this.index = index;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean checked) {
      ((DbAutoBackupActivity2) holder.target).backupActive[index] = checked;
   }
}
