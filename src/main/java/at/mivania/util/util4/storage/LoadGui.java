/*
 * Starts a file-load flow for a LoadFragment by one of two routes. If the Storage Access Framework
 * is available when the activity is created, onCreate registers an ActivityResultLauncher whose
 * result goes to a LoadResultCallback, and openFile uses the system document picker. Otherwise
 * openFile runs a SelectFileTask through a LoadRunner. The activity is held weakly, and every
 * entry point checks it for null first.
 */
package at.mivania.util.util4.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import at.mivania.android.fennobex.R;

import java.lang.ref.WeakReference;

import fennobex.DocumentContract;
import fennobex.LifecycleObserver;
import fennobex.LifecycleOwner;
import fennobex.LoadFragment;
import fennobex.LoadResultCallback;
import fennobex.LoadRunner;
import fennobex.Messages;
import fennobex.SafSupport;
import fennobex.SelectFileTask;
import fennobex.SelectionCallback;

@SuppressWarnings("Convert2Lambda")
public final class LoadGui implements LifecycleObserver {
  public final WeakReference<ComponentActivity> activityRef;
  public final LoadFragment fragment;

  /**
   * This is the only state that picks the route: it stays null until onCreate, and stays null
   * after it when SAF is unavailable, which sends openFile down loadViaSd.
   */
  public ActivityResultLauncher launcher = null;

  public LoadGui(ComponentActivity activity, LoadFragment fragment) {
    activityRef = new WeakReference<>(activity);
    this.fragment = fragment;
    // Registering with the lifecycle is what gets onCreate called, and onCreate is the only place
    // that sets launcher.
    activity.lifecycle.addObserver(this);
  }

  @SuppressLint("InlinedApi")
  @Override public void onCreate(LifecycleOwner owner) {
    ComponentActivity activity = activityRef.get();
    if (activity != null && SafSupport.isAvailable(activity)) {
      Context context = fragment.getContext();
      // The picker's result is delivered to a LoadResultCallback built from the fragment's own
      // context, not from the activity.
      launcher = activity.registerForActivityResult(
        new DocumentContract(),
        new LoadResultCallback(context, fragment));
    }
  }

  @SuppressWarnings("WeakerAccess")
  public boolean openFile() {
    // ComponentActivity is a Context, so the weakly held activity is used directly as the context.
    Context context = activityRef.get();
    if (context == null) return false;

    if (launcher != null) {
      loadViaSaf(context);
    } else {
      loadViaSd(context);
    }
    // True means only that a flow was started or a message shown, not that a file was loaded.
    return true;
  }

  @SuppressLint("InlinedApi")
  private void loadViaSaf(Context context) {
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("*/*");
    // SAF is checked again at launch time; if it no longer reports available, the user sees
    // safUnsupported and nothing is launched.
    if (SafSupport.isAvailable(context)) {
      launcher.launch(intent);
    } else {
      Messages.show(context, R.string.safUnsupported);
    }
  }

  /**
   * Loads a file into the caller's handler.
   */
  private void loadViaSd(Context context ) {
    String message = context.getString(R.string.pleaseSelectFile);
    SelectionCallback selectionCallback = new SelectionCallback(context);
    Runnable selectFileTask = new SelectFileTask<>(fragment, message, selectionCallback);
    // run() is called directly on the runner, on the caller's thread.
    new LoadRunner(context, selectFileTask).run();
  }

  @Override public void onStart() {}

  @Override public void onResume(@NonNull LifecycleOwner owner) {}

  @Override public void onPause() {}

  @Override public void onStop() {}

  @Override public void onDestroy() {}
}
