package fennobex;

/** Gives the Dropbox screen's factory. */
public final class UiFactoryProvider {
   public static ConfigBuilderFactory getFactory() {
      return new UiFactory();
   }
}
