package fennobex;

/** Makes an ad component's source. */
public interface SourceFactory {
   Object create();
}
