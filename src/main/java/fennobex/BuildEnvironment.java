package fennobex;

/** The environment a component is built in; this version puts nothing in it. */
public final class BuildEnvironment {
}
