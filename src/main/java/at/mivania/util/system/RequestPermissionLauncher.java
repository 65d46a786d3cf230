/*
 * A lifecycle observer whose only behaviour is in onCreate: on API level M or newer it throws,
 * which ends creation of the owner there. On older levels, and in every other callback, it does
 * nothing.
 */
package at.mivania.util.system;

import android.os.Build;

import fennobex.LifecycleObserver;
import fennobex.LifecycleOwner;

public final class RequestPermissionLauncher implements LifecycleObserver  {

  @Override public void onCreate(LifecycleOwner owner) {
    // throws a NullPointerException on API 23 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      throw null;
    }
  }

  @Override public void onStart() {}

  @Override public void onResume(LifecycleOwner ignored) {}

  @Override public void onPause() {}

  @Override public void onStop() {}

  @Override public void onDestroy() {}
}
