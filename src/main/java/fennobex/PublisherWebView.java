package fennobex;

/** The publisher's web view, which receives serialised events. */
public interface PublisherWebView {
   void zzb(String event);
}
