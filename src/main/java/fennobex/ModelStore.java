package fennobex;

import java.util.LinkedHashMap;

/** The screen models of one owner, by key. */
public final class ModelStore {
   public final LinkedHashMap<String, ScreenModel> models = new LinkedHashMap<>();
}
