package fennobex;

/** Where a ComponentGraph's parts are registered. */
public interface Registry {
}
