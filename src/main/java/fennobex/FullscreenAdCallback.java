package fennobex;

/** Handed back to the adapter for a loaded full-screen ad; its events go to listener. */
public final class FullscreenAdCallback {
   public final int kind;
   public final MediationAdListener listener;

   public FullscreenAdCallback(int kind, MediationAdListener listener) {
      this.kind = kind;
      this.listener = listener;
   }
}
