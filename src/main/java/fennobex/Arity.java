package fennobex;

import java.util.Map;

public final class Arity {
   /** Whether obj is a function taking arity arguments. */
   public static boolean matches(int arity, Object obj) {
      for (Map.Entry<Class<?>, Integer> entry : ClassRef.FUNCTION_ARITIES.entrySet()) {
         if (entry.getValue() == arity) {
            return entry.getKey().isInstance(obj);
         }
      }
      return false;
   }
}
