package fennobex;

/** Writes an object as a JSON object. */
public interface ObjectEncoder extends ValueEncoder {}
