package fennobex;

import android.content.Context;
import android.widget.TextView;

/** A form cell holding a line of text. */
public class StatusLabel extends ViewItem {
   public final TextView textView;

   public StatusLabel(Context context, String text) {
      super(new TextView(context));
      textView = (TextView) content;
      textView.setText(text);
   }
}
