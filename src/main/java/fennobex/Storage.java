package fennobex;

/** Keeps a ComponentGraph's data. */
public interface Storage {
}
