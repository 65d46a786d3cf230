package fennobex;

/** Builds a RequestComponent around a factory's part. */
public final class ComponentBuilder {
   public BuildEnvironment environment;
   private final Object part;

   public ComponentBuilder(Object part) {
      this.part = part;
   }

   public RequestComponent build() {
      return new RequestComponent(new RequestInfo(part), environment);
   }
}
