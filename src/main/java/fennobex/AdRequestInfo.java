package fennobex;

/** An ad request; target is the AdTarget it loads for. */
public class AdRequestInfo {
   public Object target;
}
