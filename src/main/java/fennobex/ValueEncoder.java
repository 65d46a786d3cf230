package fennobex;

import java.io.IOException;

/** Writes a value through the context. */
public interface ValueEncoder {
   void encode(Object value, JsonEncoderContext context) throws IOException;
}
