package fennobex;

/** A built request: what it carries and where it was built. */
public final class RequestComponent {
   private final RequestInfo info;
   public final BuildEnvironment environment;

   public RequestComponent(RequestInfo info, BuildEnvironment environment) {
      this.info = info;
      this.environment = environment;
   }

   public RequestInfo zzb() {
      return info;
   }
}
