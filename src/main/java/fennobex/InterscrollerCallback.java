package fennobex;

/** Handed back to the adapter for a loaded interscroller ad, as a full-screen ad's is. */
public final class InterscrollerCallback extends FullscreenAdCallback {
   public InterscrollerCallback(int kind, MediationAdListener listener) {
      super(kind, listener);
   }
}
