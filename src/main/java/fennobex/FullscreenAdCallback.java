package fennobex;

/** Handed back to the adapter for a loaded full-screen ad; its events go to listener. kind is not used here. */
public class FullscreenAdCallback {
   public final MediationAdListener listener;

   public FullscreenAdCallback(int kind, MediationAdListener listener) {
      this.listener = listener;
   }
}
