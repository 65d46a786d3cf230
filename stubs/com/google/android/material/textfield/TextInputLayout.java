/* Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components, an AAR not rebuilt here): a LinearLayout around an EditText. */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
   private final EditText editText;

   public TextInputLayout(Context context) {
      super(context);
      setOrientation(VERTICAL);
      editText = new EditText(context);
      addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
   }

   public EditText getEditText() {
      return editText;
   }

   // The hint shows in the field while it is empty.
   public void setHint(CharSequence hint) {
      editText.setHint(hint);
   }
}
