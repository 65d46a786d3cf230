package fennobex;

/** How a request component is built; it holds nothing. */
public final class ComponentConfig {
}
