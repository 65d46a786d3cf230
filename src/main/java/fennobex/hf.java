package fennobex;

/** Default lifecycle callbacks, which do nothing. */
public final class hf {
   public static void a(jm0 owner) {}
   public static void b(jm0 owner) {}
   public static void c(jm0 owner) {}
   public static void d(jm0 owner) {}
}
