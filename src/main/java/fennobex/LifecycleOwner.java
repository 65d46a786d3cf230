package fennobex;

/** Something with a lifecycle that observers follow. */
public interface LifecycleOwner {}
