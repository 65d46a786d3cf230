/* Stand-in for androidx.appcompat's Toolbar (AppCompat is not rebuilt): the platform Toolbar does the work. */
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
   public Toolbar(Context context) {
      super(context);
   }
}
