package fennobex;

import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

/** Passes a failed sign-in check on to the helper. */
public class FailureCallback implements ResultCallback {
   private final DropboxActivityHelper helper;

   // The activity is not needed here.
   public FailureCallback(DropboxActivityHelper helper, HostActivity activity) {
      this.helper = helper;
   }

   @Override public void onResult(Object error) {
      helper.failureCallback.onResult(error);
   }
}
