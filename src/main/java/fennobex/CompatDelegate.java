package fennobex;

import android.content.Context;

/** The compat side of a HostActivity: its action bar once the decor is set up. */
public final class CompatDelegate {
   private final HostActivity activity;
   public ServiceLocator actionBar;

   public CompatDelegate(HostActivity activity) {
      this.activity = activity;
   }

   /** Takes the activity's compat action bar; stays null when the theme has none. */
   public void ensureSubDecor() {
      if (actionBar == null) {
         actionBar = activity.getSupportActionBar();
      }
   }

   /** The action bar's themed context, or the activity without an action bar. */
   public Context getActionBarThemedContext() {
      ensureSubDecor();
      return actionBar != null ? actionBar.bar.getThemedContext() : activity;
   }
}
