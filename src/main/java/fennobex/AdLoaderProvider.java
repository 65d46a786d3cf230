/*
 * Keeps nine suppliers and, on every get, builds a new AdLoader that calls each supplier once and
 * stores the nine results. Two loaders share a value only when a supplier returns the same object
 * twice, as a CachedProvider does.
 */
package fennobex;

import java.util.function.Supplier;

/** Makes a new ad loader for one ad unit and ad size on every get. */
public final class AdLoaderProvider implements Supplier<AdLoaderProvider.AdLoader> {
   /** An ad loader: the values it was made from. */
   public static final class AdLoader {
      /**
       * Every value is typed as Object, so users must cast each one.
       */
      public final Object context, adSize, adUnitId, loader, first, second, eventBus, clock, executor;

      /**
       * Reads the suppliers in field order; a supplier that throws aborts the whole construction.
       */
      AdLoader(AdLoaderProvider p) {
         context = p.context.get();
         adSize = p.adSize.get();
         adUnitId = p.adUnitId.get();
         loader = p.loader.get();
         first = p.first.get();
         second = p.second.get();
         eventBus = p.eventBus.get();
         clock = p.clock.get();
         executor = p.executor.get();
      }
   }

   private final Supplier<?> context, adSize, adUnitId, loader, first, second, eventBus, clock, executor;

   public AdLoaderProvider(Supplier<?> context, Supplier<?> adSize, Supplier<?> adUnitId, Supplier<?> loader, Supplier<?> first,
         Supplier<?> second, Supplier<?> eventBus, Supplier<?> clock, Supplier<?> executor) {
      this.context = context;
      this.adSize = adSize;
      this.adUnitId = adUnitId;
      this.loader = loader;
      this.first = first;
      this.second = second;
      this.eventBus = eventBus;
      this.clock = clock;
      this.executor = executor;
   }

   @Override
   public AdLoader get() {
      return new AdLoader(this);
   }
}
