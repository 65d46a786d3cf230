package fennobex;

/** Gives a Storage. */
public interface StorageProvider extends ValueProvider {
}
