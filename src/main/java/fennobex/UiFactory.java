package fennobex;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

/** The form factory of the Dropbox screen: makes its controller and its buttons. */
public class UiFactory extends ConfigBuilderFactory {
   public FormBuilder createController(Activity activity, boolean shrink) {
      return new DropboxController(activity, shrink);
   }

   public ActionButton createButton(Activity activity, int textId, View.OnClickListener listener) {
      Button button = new Button(activity);
      button.setText(textId);
      button.setOnClickListener(listener);
      return new ActionButton(button);
   }
}
