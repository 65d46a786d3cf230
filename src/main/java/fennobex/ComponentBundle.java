package fennobex;

/** The parts an ad component is built from; kind is not used here. */
public final class ComponentBundle {
   public final AdConfigSource config;
   public final Object index;
   public final AdSignalSource signals;

   public ComponentBundle(AdConfigSource config, Object index, AdSignalSource signals, int kind) {
      this.config = config;
      this.index = index;
      this.signals = signals;
   }
}
