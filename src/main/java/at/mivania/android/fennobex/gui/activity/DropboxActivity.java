/*
 * Attaches a DropboxActivityHelper to this activity's lifecycle, giving it a single-thread
 * executor and this activity's toast method as both message callbacks. The executor is shut down
 * when the activity is destroyed.
 */
package at.mivania.android.fennobex.gui.activity;

import android.os.Bundle;
import android.widget.Toast;

import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fennobex.HostActivity;

/** The Dropbox screen: sign-in, backup and restore of the document; outcomes show as toasts. */
public class DropboxActivity extends HostActivity {
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycle.addObserver(new DropboxActivityHelper(executor, this::show, this::show));
  }

  @Override protected void onDestroy() {
    // After shutdown, queued tasks still run but no new task is accepted.
    executor.shutdown();
    super.onDestroy();
  }

  private void show(Object message) {
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }
}
