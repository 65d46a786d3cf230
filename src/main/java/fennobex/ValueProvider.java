package fennobex;

/** Gives a value on request. */
public interface ValueProvider {
   Object get();
}
