package fennobex;

/** Gives a Registry. */
public interface RegistryProvider extends ValueProvider {
}
