package fennobex;

import android.app.Activity;

import at.mivania.android.fennobex.R;
import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

import com.dropbox.stub.DropboxService;

/** The Dropbox sign-in kept in the app's settings, and the jobs that use it. */
public final class DropboxAuth {
   static final String TOKEN = "dropboxToken";

   /** A Dropbox job; gives the message shown when it succeeds. */
   interface Job {
      String run(String token) throws Exception;
   }

   // The stored token, or null when signed out.
   static String token() {
      return AppConfig.current().prefs.getString(TOKEN, null);
   }

   // Reports the stored sign-in's account to signedIn, or why there is none to failed.
   public static void authenticate(HostActivity activity, ResultCallback signedIn, ResultCallback failed) {
      String token = token();
      if (token == null) failed.onResult(activity.getString(R.string.notSignedIn));
      else signedIn.onResult(DropboxService.account(token));
   }

   // Runs job on the helper's executor and reports its outcome on the UI thread; signed out, only says so.
   static void submit(DropboxActivityHelper helper, Activity activity, Job job) {
      String token = token();
      if (token == null) {
         helper.failureCallback.onResult(activity.getString(R.string.notSignedIn));
         return;
      }
      helper.executor.execute(() -> {
         try {
            report(activity, helper.authCallback, job.run(token));
         } catch (Exception e) {
            report(activity, helper.failureCallback, e.getMessage());
         }
      });
   }

   private static void report(Activity activity, ResultCallback callback, Object result) {
      activity.runOnUiThread(() -> callback.onResult(result));
   }
}
