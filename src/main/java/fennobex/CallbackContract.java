package fennobex;

/** Marks a holder that serves as a callback; TaggedHolder overrides nothing for it. */
public interface CallbackContract {
}
