package fennobex;

/** A setting whose request component is built from config. */
public final class BooleanSetting {
   public final ComponentConfig config;

   public BooleanSetting(ComponentConfig config) {
      this.config = config;
   }
}
