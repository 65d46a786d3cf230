package fennobex;

/** The lifecycle owner that xw's callbacks are given. */
public interface jm0 {}
