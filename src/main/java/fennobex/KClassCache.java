/*
 * Caches one ClassRef per Java class, so repeated lookups return the same object.
 */
package fennobex;

import java.util.HashMap;
import java.util.Map;

/** One ClassRef per Java class. */
public final class KClassCache {
   private static final Map<Class<?>, ClassRef> refs = new HashMap<>();

   /**
    * Synchronized so that concurrent first calls for one class still create and store a single
    * ref.
    */
   public static synchronized ClassRef kotlinClass(Class<?> jClass) {
      ClassRef ref = refs.get(jClass);
      if (ref == null) {
         ref = new ClassRef(jClass);
         refs.put(jClass, ref);
      }
      return ref;
   }
}
