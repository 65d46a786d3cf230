package fennobex;

/** A setting of the ad code; with no remote configuration it keeps its default. */
public final class FeatureFlag {
   private final Object value;

   public FeatureFlag(Object value) {
      this.value = value;
   }

   public Object value() {
      return value;
   }
}
