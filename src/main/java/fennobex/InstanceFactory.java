/*
 * A Supplier whose get returns the instance given to of on every call and never creates another.
 */
package fennobex;

import java.util.function.Supplier;

/** Provides one fixed instance. */
public final class InstanceFactory<T> implements Supplier<T> {
   private final T instance;

   /**
    * Private, so instances come only from of.
    */
   private InstanceFactory(T instance) {
      this.instance = instance;
   }

   public static <T> InstanceFactory<T> of(T instance) {
      return new InstanceFactory<>(instance);
   }

   @Override
   public T get() {
      return instance;
   }
}
