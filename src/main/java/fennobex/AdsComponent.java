/*
 * Bundles six shared providers: four plain suppliers and two CachedProviders. After the first get,
 * every caller receives the same event bus and the same clock.
 */
package fennobex;

import java.util.function.Supplier;

/** The app-wide ad graph: the shared providers an ad loader is built from. */
public final class AdsComponent {
   public final Supplier<?> executorProvider, configProvider, contextProvider, schedulerProvider;
   public final CachedProvider<?> eventBusProvider, clockProvider;

   public AdsComponent(Supplier<?> executorProvider, Supplier<?> configProvider, Supplier<?> contextProvider, Supplier<?> schedulerProvider,
         CachedProvider<?> eventBusProvider, CachedProvider<?> clockProvider) {
      this.executorProvider = executorProvider;
      this.configProvider = configProvider;
      this.contextProvider = contextProvider;
      this.schedulerProvider = schedulerProvider;
      this.eventBusProvider = eventBusProvider;
      this.clockProvider = clockProvider;
   }
}
