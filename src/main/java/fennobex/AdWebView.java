package fennobex;

/** The web view that shows a native ad's video. */
public interface AdWebView {
   /** The video player in the page, or null when there is none. */
   VideoHost videoHost();
}
