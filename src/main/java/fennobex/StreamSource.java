package fennobex;

/** A source of stream data; closed when reading fails. */
public interface StreamSource {
   void close();
}
