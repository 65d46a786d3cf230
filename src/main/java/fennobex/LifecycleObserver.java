/*
 * Callbacks that EventRegistry calls for each lifecycle event; create and resume also receive the
 * owner.
 */
package fennobex;

public interface LifecycleObserver {
   void onCreate(LifecycleOwner owner);
   void onStart();
   void onResume(LifecycleOwner owner);
   void onPause();
   void onStop();
   void onDestroy();
}
