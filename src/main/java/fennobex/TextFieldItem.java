package fennobex;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

/** A text field in a TextInputLayout; with singleLine set it keeps to one line. */
public final class TextFieldItem extends EditableItem {
   public TextFieldItem(String key, Context context, String value, boolean singleLine) {
      super(key, new TextInputLayout(context));
      input = ((TextInputLayout) content).getEditText();
      input.setSingleLine(singleLine);
      input.setText(value);
   }
}
