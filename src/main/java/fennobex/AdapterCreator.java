package fennobex;

/** Creates mediation adapters; set once on the kind-0 holder. */
public interface AdapterCreator {
}
