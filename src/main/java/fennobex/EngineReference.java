package fennobex;

/** A reference to an engine that can be released. */
public interface EngineReference {
   void release();
}
