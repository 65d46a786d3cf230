package fennobex;

/** What a request's upload has written. */
public final class ResultHolder {
   public Object value;
}
