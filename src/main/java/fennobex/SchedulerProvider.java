package fennobex;

/** Gives a Scheduler. */
public interface SchedulerProvider extends ValueProvider {
}
