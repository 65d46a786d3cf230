package fennobex;

import java.util.Map;
import java.util.WeakHashMap;

/** The registered state of each content view; a view that is gone drops out. */
public final class ViewRegistry {
   private static final ViewRegistry INSTANCE = new ViewRegistry();
   private final Map<ContentView, ViewState> states = new WeakHashMap<>();

   public static ViewRegistry get() {
      return INSTANCE;
   }

   /** The view's state; null when none is registered, unless create registers a new one. */
   public synchronized ViewState lookup(ContentView view, boolean create) {
      ViewState state = states.get(view);
      if (state == null && create) {
         state = new ViewState(view);
         states.put(view, state);
      }
      return state;
   }
}
