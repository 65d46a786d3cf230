package fennobex;

/** Another version's lifecycle owner type. */
public interface jm0 {}
