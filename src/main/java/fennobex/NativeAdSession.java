package fennobex;

/** A native ad being shown; config says how. */
public class NativeAdSession {
   public NativeAdConfig config;
}
