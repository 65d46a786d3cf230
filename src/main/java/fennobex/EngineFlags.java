package fennobex;

/** Flags of the JavaScript engine loading. */
public final class EngineFlags {
   public static final FeatureFlag reportEngineLoad = new FeatureFlag(true);
}
