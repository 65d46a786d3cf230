package fennobex;

import java.util.function.Supplier;

/** Asks its source once, on the first get, and returns that value from then on. */
public final class CachedProvider<T> implements Supplier<T> {
   private Supplier<T> source;
   private T value;

   private CachedProvider(Supplier<T> source) {
      this.source = source;
   }

   public static <T> CachedProvider<T> of(Supplier<T> source) {
      return new CachedProvider<>(source);
   }

   // Dropping the source marks the value as made.
   @Override
   public synchronized T get() {
      if (source != null) {
         value = source.get();
         source = null;
      }
      return value;
   }
}
