package fennobex;

/** A lifecycle owner; the same thing as LifecycleOwner under another name. */
public interface EventOwner extends LifecycleOwner {}
