package fennobex;

/** The action bar a HostActivity hands out; the compat action bar under another name. */
public final class ActionBar extends ServiceLocator {
   public ActionBar(android.app.ActionBar bar) {
      super(bar);
   }
}
