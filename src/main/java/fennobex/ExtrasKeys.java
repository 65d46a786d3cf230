package fennobex;

public final class ExtrasKeys {
   /** Key of the extra holding the key a model is stored under. */
   public static final String VIEW_MODEL_KEY = "fennobex.ViewModelKey";
}
