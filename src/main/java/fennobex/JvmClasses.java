package fennobex;

import java.lang.reflect.Array;

public final class JvmClasses {
   /** The boxed class of a primitive type (the class of its arrays' default element); others as they are. */
   public static Class<?> toObjectType(ClassRef ref) {
      Class<?> jClass = ref.jClass;
      return jClass.isPrimitive() ? Array.get(Array.newInstance(jClass, 1), 0).getClass() : jClass;
   }

   public static Class<?> toJavaClass(ClassRef ref) {
      return ref.jClass;
   }
}
