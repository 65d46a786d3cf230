package fennobex;

/** Moves a lifecycle registry to one event; a task that ran once does nothing again. */
public final class DispatchTask implements Runnable {
   private final EventRegistry registry;
   private final LifecycleEvent event;
   private boolean done;

   public DispatchTask(EventRegistry registry, LifecycleEvent event) {
      this.registry = registry;
      this.event = event;
   }

   @Override
   public void run() {
      if (!done) {
         registry.handle(event);
         done = true;
      }
   }
}
