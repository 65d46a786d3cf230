package fennobex;

/** Lifecycle events; level is the state an owner is in after the event. */
public enum LifecycleEvent {
   ON_CREATE(1), ON_START(2), ON_RESUME(3), ON_PAUSE(2), ON_STOP(1), ON_DESTROY(0);

   public final int level;

   LifecycleEvent(int level) {
      this.level = level;
   }
}
