/*
 * Starts a file-save flow for a SaveFragment by one of two routes, the same way LoadGui does for
 * loading. onCreate registers a document launcher, with a SaveResultCallback, only when the
 * activity is alive and the Storage Access Framework is available. saveFile then opens the system
 * create-document screen through that launcher, or otherwise runs a SaveFileTask through a
 * SaveRunner. The activity is held weakly, so saveFile returns false once it has been collected.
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
import fennobex.Messages;
import fennobex.SafSupport;
import fennobex.SaveFileTask;
import fennobex.SaveFragment;
import fennobex.SaveResultCallback;
import fennobex.SaveRunner;
import fennobex.SelectionCallback;

@SuppressWarnings("Convert2Lambda")
public final class SaveGui implements LifecycleObserver {
  public final WeakReference<ComponentActivity> activityRef;
  public final SaveFragment fragment;

  /**
   * Null before onCreate and whenever SAF was unavailable at creation; saveFile uses that null to
   * choose saveViaSd.
   */
  public ActivityResultLauncher launcher = null;

  public SaveGui(ComponentActivity activity, SaveFragment fragment) {
    activityRef = new WeakReference<>(activity);
    this.fragment = fragment;
    activity.lifecycle.addObserver(this);
  }

  @SuppressLint("InlinedApi")
  @Override public void onCreate(LifecycleOwner owner) {
    ComponentActivity activity = activityRef.get();
    // An early return leaves launcher null, and that null is what routes later saves to the
    // select-file path.
    if (activity == null || !SafSupport.isAvailable(activity)) return;

    Context context = fragment.getContext();
    launcher = activity.registerForActivityResult(
      new DocumentContract(),
      new SaveResultCallback(context, fragment));
  }

  @SuppressWarnings("WeakerAccess")
  public boolean saveFile(String initialFileName) {
    ComponentActivity activity = activityRef.get();
    if (activity == null) return false;

    // The route is decided by the launcher registered at creation, not by a fresh SAF check.
    if (launcher != null) {
      saveViaSaf(activity, initialFileName);
    } else {
      saveViaSd(activity, initialFileName);
    }
    return true;
  }

  @SuppressLint("InlinedApi")
  private void saveViaSaf(ComponentActivity activity, String initialFileName) {
    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("*/*");

    // An empty name adds no title extra, so the picker starts without a suggested name; a null
    // name throws NullPointerException at length().
    if (initialFileName.length() > 0) {
      intent.putExtra(Intent.EXTRA_TITLE, initialFileName);
    }

    // If SAF stopped reporting available after creation, the user sees safUnsupported and nothing
    // is launched.
    if (SafSupport.isAvailable(activity)) {
      launcher.launch(intent);
    } else {
      Messages.show(activity, R.string.safUnsupported);
    }
  }

  private void saveViaSd(ComponentActivity activity, String fileName) {
    SelectionCallback selectionCallback = new SelectionCallback(activity);
    // The same pleaseSelectFile prompt as loading is used, paired with a savingInProgress message
    // for the write step.
    String msgSelSave = activity.getString(R.string.pleaseSelectFile);
    String msgData = activity.getString(R.string.savingInProgress);

    Runnable saveFileTask = new SaveFileTask<>(fragment, msgSelSave, msgData, fileName, selectionCallback);
    // The runner is invoked directly on the caller's thread.
    new SaveRunner(activity, saveFileTask).run();
  }

  @Override public void onStart() {}

  @Override public void onResume(@NonNull LifecycleOwner owner) {}

  @Override public void onPause() {}

  @Override public void onStop() {}

  @Override public void onDestroy() {}
}
