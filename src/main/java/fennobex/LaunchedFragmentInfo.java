package fennobex;

/** A result request: the fragment id and its request code. */
public final class LaunchedFragmentInfo {
   public final String who;
   public final int requestCode;

   public LaunchedFragmentInfo(String who, int requestCode) {
      this.who = who;
      this.requestCode = requestCode;
   }
}
