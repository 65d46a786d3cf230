package fennobex;

/** Bytes being read. */
public interface ByteReader {
   int remaining();
}
