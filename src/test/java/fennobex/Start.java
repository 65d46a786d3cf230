/*
 * Builds one activity under Robolectric with native graphics, after copying a document file into
 * place if one is given, and dumps what it shows. It chooses the view to report: a dialog's window
 * if one is showing, otherwise the activity's window. It prints that view's visible texts depth
 * first, lays it out if it has no size yet, and draws it into a bitmap.
 */
package fennobex;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Starts one activity (-Dactivity=simple name; -Ddocument=file gives it that document), prints the texts it shows and writes target/<name>.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
   @Test
   @SuppressWarnings("unchecked")
   public void start() throws Exception {
      String name = System.getProperty("activity", "MainActivity");
      String document = System.getProperty("document");
      if (document != null) {
         Files.copy(Paths.get(document), Document.file(RuntimeEnvironment.getApplication()).toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      // Only MainActivity lives in this package; every other name is looked up under the app's
      // gui.activity package.
      String type = name.equals("MainActivity") ? "fennobex.MainActivity" : "at.mivania.android.fennobex.gui.activity." + name;
      Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(type)).setup().visible().get();
      Dialog dialog = ShadowDialog.getLatestDialog();
      View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
      System.out.println("== " + name + ": " + activity.getTitle());
      print(root);
      // A root that has never been laid out has width zero; it is then measured at exactly 1080
      // wide and at most 1920 tall.
      if (root.getWidth() == 0) {
         root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
         root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
      }
      // The height is at least one pixel, since createBitmap rejects a zero height.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }

   private static void print(View view) {
      // Hidden or gone views are skipped together with all their children.
      if (view.getVisibility() != View.VISIBLE) return;
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
         System.out.println(((TextView) view).getText());
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
      }
   }
}
