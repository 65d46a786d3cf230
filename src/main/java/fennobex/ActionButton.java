package fennobex;

import android.widget.TextView;

/** A form cell holding a button. */
public class ActionButton extends ViewItem {
   public final TextView textView;

   public ActionButton(TextView textView) {
      super(textView);
      this.textView = textView;
   }
}
