package fennobex;

/** Records reports of engine loads. */
public interface EngineTracker {
   void record(String report);
}
