package fennobex;

/** Holds the engine that a kind-18 holder releases. */
public final class EngineHolder {
   public final EngineReference engine;

   public EngineHolder(EngineReference engine) {
      this.engine = engine;
   }
}
