package fennobex;

/** Creates screen models. Factories written for an older version lack the newer methods. */
public interface ModelFactory {
   ScreenModel createForRef(ClassRef modelClass, ModelExtras extras);

   ScreenModel createWithExtras(Class<?> modelClass, ModelExtras extras);

   ScreenModel createPlain(Class<?> modelClass);
}
