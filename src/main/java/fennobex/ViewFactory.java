package fennobex;

/** Gives the app's form factory. */
public final class ViewFactory {
   private static final ConfigBuilderFactory FACTORY = new ConfigBuilderFactory();

   public static ConfigBuilderFactory get() {
      return FACTORY;
   }
}
