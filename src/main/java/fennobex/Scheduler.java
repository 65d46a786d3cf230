package fennobex;

/** Runs a ComponentGraph's work. */
public interface Scheduler {
}
