package fennobex;

import java.util.HashMap;
import java.util.Map;

/** A class as Kotlin sees it. */
public final class ClassRef {
   /** The Kotlin function classes Function0 to Function22, with their arity. */
   public static final Map<Class<?>, Integer> FUNCTION_ARITIES = new HashMap<>();

   static {
      try {
         for (int i = 0; i <= 22; i++) {
            FUNCTION_ARITIES.put(Class.forName("kotlin.jvm.functions.Function" + i), i);
         }
      } catch (ClassNotFoundException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   public final Class<?> jClass;

   public ClassRef(Class<?> jClass) {
      this.jClass = jClass;
   }
}
