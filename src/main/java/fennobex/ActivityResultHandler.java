package fennobex;

/** Receives an activity result as its contract parsed it. */
public interface ActivityResultHandler {
   void onActivityResult(Object result);
}
