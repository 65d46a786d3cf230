package fennobex;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Writes values to a stream as JSON; the encoders of objects write them through add. */
public final class JsonEncoderContext {
   /** The fallback that fails. */
   public static final FallbackEncoder DEFAULT_ENCODER = (value, context) -> {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   };

   private final OutputStream stream;
   private final Map<Object, Object> objectEncoders;
   private final Map<Object, Object> valueEncoders;
   private final FallbackEncoder fallback;

   public JsonEncoderContext(OutputStream stream, Map<Object, Object> objectEncoders, Map<Object, Object> valueEncoders, FallbackEncoder fallback) {
      this.stream = stream;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallback = fallback;
   }

   /**
    * Writes one value: null, booleans and numbers as they are, text quoted, a map as an object,
    * anything else through the encoder registered for its class, or else the fallback.
    */
   public void add(Object value) throws IOException {
      if (value == null || value instanceof Boolean || value instanceof Number) {
         write(String.valueOf(value));
      } else if (value instanceof CharSequence) {
         write(JSONObject.quote(value.toString()));
      } else if (value instanceof Map) {
         String separator = "{";
         for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            write(separator + JSONObject.quote(String.valueOf(entry.getKey())) + ":");
            add(entry.getValue());
            separator = ",";
         }
         write(separator.equals("{") ? "{}" : "}");
      } else {
         Object encoder = objectEncoders.get(value.getClass());
         if (encoder == null) {
            encoder = valueEncoders.get(value.getClass());
         }
         (encoder != null ? (ValueEncoder) encoder : fallback).encode(value, this);
      }
   }

   private void write(String text) throws IOException {
      stream.write(text.getBytes(StandardCharsets.UTF_8));
   }
}
