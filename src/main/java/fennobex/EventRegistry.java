package fennobex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The lifecycle registry of an owner: moves through events and calls every observer. */
public final class EventRegistry {
   public final EventOwner owner;
   public final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
   public int level = 0;

   public EventRegistry(EventOwner owner) {
      this.owner = owner;
   }

   /** Adds an observer and brings it up to the current state at once. */
   public void addObserver(LifecycleObserver observer) {
      observers.add(observer);
      for (LifecycleEvent event : new LifecycleEvent[] {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME}) {
         if (event.level <= level) dispatch(observer, event);
      }
   }

   public void handle(LifecycleEvent event) {
      level = event.level;
      for (LifecycleObserver observer : observers) dispatch(observer, event);
   }

   private void dispatch(LifecycleObserver observer, LifecycleEvent event) {
      switch (event) {
         case ON_CREATE: observer.onCreate(owner); break;
         case ON_START: observer.onStart(); break;
         case ON_RESUME: observer.onResume(owner); break;
         case ON_PAUSE: observer.onPause(); break;
         case ON_STOP: observer.onStop(); break;
         default: observer.onDestroy();
      }
   }
}
