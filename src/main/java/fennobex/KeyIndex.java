package fennobex;

import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Counts how often each text occurs: item keys, attribute names, and per attribute name its values
 * (valuesByName). A TaggedHolder over (key map, name map, index) fills it by visiting items.
 */
public final class KeyIndex {
   public final TreeMap<String, NavigableMap<String, Object>> valuesByName = new TreeMap<>();

   /** Counts text once more in map, one of index's tables. */
   public static void record(KeyIndex index, String text, NavigableMap<String, Object> map) {
      Integer count = (Integer) map.get(text);
      map.put(text, count == null ? 1 : count + 1);
   }
}
