package fennobex;

import android.content.SharedPreferences;
import android.view.View;

import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

import com.dropbox.stub.DropboxService;

/** Signs in to Dropbox with the helper's app key and keeps the token in the app's settings. */
public class SignInListener implements View.OnClickListener {
   private final DropboxActivityHelper helper;
   private final HostActivity activity;

   // mode 1, sign-in, is the only one.
   public SignInListener(DropboxActivityHelper helper, HostActivity activity, int mode) {
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      PreferenceEditor editor = PreferenceEditor.open();
      ((SharedPreferences.Editor) editor.editor).putString(DropboxAuth.TOKEN, DropboxService.signIn(helper.appKey));
      editor.commit();
      // As on returning from a sign-in screen.
      helper.onResume(activity);
   }
}
