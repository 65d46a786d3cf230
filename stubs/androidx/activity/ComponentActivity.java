/* Stand-in for androidx.activity.ComponentActivity (AndroidX, not served on Maven Central as a jar):
 * an Activity with a lifecycle registry and activity-result registration. */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

import fennobex.ActivityResultHandler;
import fennobex.DocumentContract;
import fennobex.EventOwner;
import fennobex.EventRegistry;
import fennobex.LifecycleEvent;

public class ComponentActivity extends Activity implements EventOwner {
   public final EventRegistry lifecycle = new EventRegistry(this);
   private final List<Object[]> registered = new ArrayList<>();

   /** Registers for an activity result; the request code is the registration's index. */
   public ActivityResultLauncher registerForActivityResult(DocumentContract contract, ActivityResultHandler callback) {
      registered.add(new Object[] {contract, callback});
      return new ActivityResultLauncher(this, registered.size() - 1);
   }

   /**
    * Here super always runs first and a result reaches its handler only by list index; in
    * AndroidX, super gets the result only when the result registry does not claim the code.
    */
   @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode < 0 || requestCode >= registered.size()) return;
      Object[] entry = registered.get(requestCode);
      ((ActivityResultHandler) entry[1]).onActivityResult(((DocumentContract) entry[0]).parseResult(resultCode, data));
   }

   @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      lifecycle.handle(LifecycleEvent.ON_CREATE);
   }

   @Override protected void onStart() {
      super.onStart();
      lifecycle.handle(LifecycleEvent.ON_START);
   }

   @Override protected void onResume() {
      super.onResume();
      lifecycle.handle(LifecycleEvent.ON_RESUME);
   }

   @Override protected void onPause() {
      lifecycle.handle(LifecycleEvent.ON_PAUSE);
      super.onPause();
   }

   @Override protected void onStop() {
      lifecycle.handle(LifecycleEvent.ON_STOP);
      super.onStop();
   }

   @Override protected void onDestroy() {
      lifecycle.handle(LifecycleEvent.ON_DESTROY);
      super.onDestroy();
   }
}
