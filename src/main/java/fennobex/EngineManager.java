package fennobex;

/** Keeps the JavaScript engine in use; the fields change only under lock. */
public class EngineManager {
   public final Object lock = new Object();
   /** 0 when no new engine is loading. */
   public int state;
   public JsEngine currentEngine;
   /** Null when loads are not tracked. */
   public EngineTracker tracker;
}
