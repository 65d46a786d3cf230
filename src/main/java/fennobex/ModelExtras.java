package fennobex;

import java.util.LinkedHashMap;

/** Extra values handed to a model factory, by key. */
public class ModelExtras {
   public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
}
