package fennobex;

/** Handed back to the adapter for a loaded interscroller ad; its events go to listener. */
public final class InterscrollerCallback {
   public final int kind;
   public final MediationAdListener listener;

   public InterscrollerCallback(int kind, MediationAdListener listener) {
      this.kind = kind;
      this.listener = listener;
   }
}
