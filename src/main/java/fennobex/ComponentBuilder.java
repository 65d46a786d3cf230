package fennobex;

/** Builds a RequestComponent around a factory's part. */
public final class ComponentBuilder {
   public final int kind;
   public BuildEnvironment environment;
   private final Object part;

   public ComponentBuilder(ComponentConfig config, Object part) {
      this.kind = config.kind;
      this.part = part;
   }

   public RequestComponent build() {
      return new RequestComponent(new RequestInfo(part), environment);
   }
}
