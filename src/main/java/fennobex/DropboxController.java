/*
 * A form builder whose items each take one column, with endRow starting a new row.
 */
package fennobex;

import android.content.Context;

/** A form with one item per row. */
public class DropboxController extends FormBuilder {
   public DropboxController(Context context, boolean shrink) {
      super(context, shrink);
   }

   public DropboxController add(ViewItem item) {
      add(item, 1);
      return this;
   }

   public DropboxController endRow() {
      // The next add opens a fresh row at column 0.
      nextRow();
      return this;
   }
}
