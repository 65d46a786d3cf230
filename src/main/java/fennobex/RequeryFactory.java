package fennobex;

/** A factory whose stored models are checked again each time they are handed out. */
public interface RequeryFactory extends ModelFactory {}
