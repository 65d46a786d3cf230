package fennobex;

/** A copy of extras to add values to. */
public final class MutableExtras extends ModelExtras {
   public MutableExtras(ModelExtras initial) {
      values.putAll(initial.values);
   }
}
