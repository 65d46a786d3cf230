package fennobex;

/** Gives an ad component its configuration. */
public interface AdConfigSource {
}
