package fennobex;

/** Takes an event from a source, with its two texts. */
public interface EventReceiver {
   void deliver(EventSource source, String a, String b);
}
