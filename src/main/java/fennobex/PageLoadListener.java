package fennobex;

/** Told when a native ad's web view has loaded its page, or failed to. */
public interface PageLoadListener {
   void onPageLoaded(boolean success, int errorCode, String description, String failingUrl);
}
