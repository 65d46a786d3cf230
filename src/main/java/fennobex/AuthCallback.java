package fennobex;

import android.view.View;

import at.mivania.android.fennobex.R;
import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

/** Shows the signed-in account in the status label and passes it on to the helper. */
public class AuthCallback implements ResultCallback {
   private final DropboxActivityHelper helper;
   private final HostActivity activity;

   public AuthCallback(DropboxActivityHelper helper, HostActivity activity) {
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public void onResult(Object account) {
      helper.statusLabel.textView.setText(activity.getString(R.string.signedInAs, account));
      helper.statusLabel.textView.setVisibility(View.VISIBLE);
      helper.onAccountChanged(true);
      helper.authCallback.onResult(account);
   }
}
