package fennobex;

import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

/** Tells the helper that no account is signed in and passes the failed sign-in check on. */
public class FailureCallback implements ResultCallback {
   private final DropboxActivityHelper helper;

   // The activity is not needed here.
   public FailureCallback(DropboxActivityHelper helper, HostActivity activity) {
      this.helper = helper;
   }

   @Override
   public void onResult(Object error) {
      helper.onAccountChanged(false);
      helper.failureCallback.onResult(error);
   }
}
