package fennobex;

/** Flags of the native ad web views. */
public final class FeatureFlags {
   public static final FeatureFlag reportWebViewErrors = new FeatureFlag(true);
}
