package fennobex;

/** What an ad request loads an ad for. */
public interface AdTarget {
}
