package fennobex;

/** Takes a result and hands it on according to the consumer's kind. */
public interface EventConsumer {
   void handleResult(Object value);
}
