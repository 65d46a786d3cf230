package fennobex;

/** Another version's lifecycle observer type; nothing in this version registers one. */
public interface xw {
   void a(jm0 owner);
   void b(jm0 owner);
   void c(jm0 owner);
   void d(jm0 owner);
   void g(jm0 owner);
   void h(jm0 owner);
}
