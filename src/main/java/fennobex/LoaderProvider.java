package fennobex;

import java.util.function.Supplier;

/** Makes a new request loader on every get; kind is not used here. */
public final class LoaderProvider implements Supplier<LoaderProvider.Loader> {
   /** A request loader: the values it was made from. */
   public static final class Loader {
      public final Object context, appContext, scheduler, first, second;

      Loader(LoaderProvider p) {
         context = p.context.get();
         appContext = p.appContext.get();
         scheduler = p.scheduler.get();
         first = p.first.get();
         second = p.second.get();
      }
   }

   private final Supplier<?> context, appContext, scheduler, first, second;

   public LoaderProvider(Supplier<?> context, Supplier<?> appContext, Supplier<?> scheduler, Supplier<?> first, Supplier<?> second, int kind) {
      this.context = context;
      this.appContext = appContext;
      this.scheduler = scheduler;
      this.first = first;
      this.second = second;
   }

   @Override
   public Loader get() {
      return new Loader(this);
   }
}
