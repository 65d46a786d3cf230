package fennobex;

/** How a request component is built: kind is the builder's kind. */
public final class ComponentConfig {
   public final int kind;

   public ComponentConfig(int kind) {
      this.kind = kind;
   }
}
