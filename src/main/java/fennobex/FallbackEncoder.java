package fennobex;

/** Writes values of types no encoder is registered for. */
public interface FallbackEncoder extends ValueEncoder {}
