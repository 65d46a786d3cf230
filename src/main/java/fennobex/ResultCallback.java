package fennobex;

/** Receives the result of an asynchronous job. */
public interface ResultCallback {
   void onResult(Object result);
}
