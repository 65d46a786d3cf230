package fennobex;

/** Where an event delivered to an EventReceiver comes from. */
public interface EventSource {
}
