package fennobex;

/** A lifecycle observer type: six callbacks, each given the owner; nothing registers one. */
public interface xw {
   void a(jm0 owner);
   void b(jm0 owner);
   void c(jm0 owner);
   void d(jm0 owner);
   void g(jm0 owner);
   void h(jm0 owner);
}
