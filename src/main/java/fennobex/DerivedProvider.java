package fennobex;

import java.util.function.Supplier;

/** Makes a new holder of the given kind over its source's value on every get. */
public final class DerivedProvider implements Supplier<ComponentHolder> {
   private final Supplier<?> source;
   private final int kind;

   public DerivedProvider(Supplier<?> source, int kind) {
      this.source = source;
      this.kind = kind;
   }

   @Override
   public ComponentHolder get() {
      return new ComponentHolder(kind, source.get());
   }
}
