/*
 * Makes a new FormBuilder for the given activity on each create call.
 */
package fennobex;

import android.app.Activity;

/** Makes form builders. */
public class ConfigBuilderFactory {
   public FormBuilder create(Activity activity, boolean stretchAll) {
      return new FormBuilder(activity, stretchAll);
   }
}
