package fennobex;

/** Gives an ad component its signals. */
public interface AdSignalSource {
}
