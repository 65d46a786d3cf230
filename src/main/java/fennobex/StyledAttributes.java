package fennobex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** A context's theme values for some attributes. */
public final class StyledAttributes {
   private final TypedArray array;

   private StyledAttributes(TypedArray array) {
      this.array = array;
   }

   public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs) {
      return new StyledAttributes(context.obtainStyledAttributes(set, attrs));
   }

   /** The drawable at index, or null when the theme sets none. */
   public Drawable getDrawable(int index) {
      return array.getDrawable(index);
   }

   public void recycle() {
      array.recycle();
   }
}
