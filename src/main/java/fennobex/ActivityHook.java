package fennobex;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event for the publisher's web view: its name, when it happened and an error code. */
public final class ActivityHook {
   public final String name;
   public long timestamp;
   public String errorCode;

   public ActivityHook(String name) {
      this.name = name;
   }

   // JSON object with the keys name, timestamp and errorCode, in that order.
   public static String serialize(ActivityHook event) {
      Map<String, Object> values = new LinkedHashMap<>();
      values.put("name", event.name);
      values.put("timestamp", event.timestamp);
      values.put("errorCode", event.errorCode);
      return new JSONObject(values).toString();
   }
}
