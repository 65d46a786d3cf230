package fennobex;

/** The state of one ad request. */
public class AdRequestState {
   public AdRequestInfo request;
}
