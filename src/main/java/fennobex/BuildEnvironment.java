package fennobex;

/** The environment a component is built in; it holds nothing. */
public final class BuildEnvironment {
}
