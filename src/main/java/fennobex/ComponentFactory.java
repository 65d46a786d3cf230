package fennobex;

/** Makes the part a request component is built on. */
public interface ComponentFactory {
   Object create();

   default ComponentBuilder newBuilder(ComponentConfig config) {
      return new ComponentBuilder(create());
   }
}
