package fennobex;

import java.util.LinkedHashMap;

/** Named values, written out by the encoder registered for reports. */
public final class Report {
   public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
}
