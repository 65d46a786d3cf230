package fennobex;

import android.content.Intent;

/** Turns the result of a document picker into an ActivityResultData. */
public final class DocumentContract {
   public Object parseResult(int resultCode, Intent data) {
      return new ActivityResultData(resultCode, data);
   }
}
