/*
 * Callback told of a changed index and of saved state to restore.
 */
package fennobex;

import android.os.Bundle;

public interface SettingCallback {
   void onIndexChanged(int index);

   void restoreState(Bundle savedState);
}
