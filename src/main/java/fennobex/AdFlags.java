package fennobex;

/** Flags of the lite SDK lookup and of the adapter creator it gives. */
public final class AdFlags {
   // Within 1..244410203, so getOrCreateInstance tries the lite SDK lookup.
   public static final FeatureFlag liteSdkVersion = new FeatureFlag(244410203L);
   public static final FeatureFlag useLiteSdkAdapterCreator = new FeatureFlag(true);
}
