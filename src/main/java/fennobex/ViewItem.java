package fennobex;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** One cell of a form. */
public class ViewItem {
   public final View content;

   public ViewItem(View content) {
      this.content = content;
   }

   // A button showing text that runs action when clicked.
   public ViewItem(Context context, String text, Runnable action) {
      this(new Button(context));
      ((Button) content).setText(text);
      content.setOnClickListener(v -> action.run());
   }
}
