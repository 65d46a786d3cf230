package fennobex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import at.mivania.android.fennobex.gui.activity.DropboxActivity;
import at.mivania.util.utildropbox.dropboxAccess.DropboxActivityHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DropboxTest {
   @Rule public TemporaryFolder store = new TemporaryFolder();
   private DropboxActivityHelper helper;

   @Before public void start() {
      System.setProperty("dropbox.dir", store.getRoot().getPath());
      helper = open();
   }

   private static DropboxActivityHelper open() {
      DropboxActivity activity = Robolectric.buildActivity(DropboxActivity.class).setup().get();
      return (DropboxActivityHelper) activity.lifecycle.observers.get(0);
   }

   // Clicks button i, waits for its job and its report; gives the toast shown.
   private String click(int i) throws Exception {
      helper.buttons[i].textView.performClick();
      helper.executor.submit(() -> {}).get();
      shadowOf(Looper.getMainLooper()).idle();
      return ShadowToast.getTextOfLatestToast();
   }

   private byte[] document(String text) throws Exception {
      File file = Document.file(helper.statusLabel.textView.getContext());
      if (text != null) Files.write(file.toPath(), text.getBytes());
      return Files.readAllBytes(file.toPath());
   }

   @Test public void showsFourRowsAndSignedOut() {
      assertEquals(4, ((ViewGroup) helper.controller.getView()).getChildCount());
      assertEquals("Back up to Dropbox", helper.buttons[1].textView.getText().toString());
      for (ActionButton button : helper.buttons) {
         assertNotNull(button.textView.getCompoundDrawables()[0]);
         assertNotNull(button.textView.getCompoundDrawables()[2]);
      }
      assertEquals(View.GONE, helper.statusLabel.textView.getVisibility());
      assertEquals("Not signed in to Dropbox", ShadowToast.getTextOfLatestToast());
   }

   @Test public void signInIsReportedOnResume() throws Exception {
      click(0);
      helper = open();
      assertEquals(View.VISIBLE, helper.statusLabel.textView.getVisibility());
      assertEquals("Signed in as user of YOUR_DROPBOX_APP_KEY", helper.statusLabel.textView.getText().toString());
      assertEquals("user of YOUR_DROPBOX_APP_KEY", ShadowToast.getTextOfLatestToast());
   }

   @Test public void subclassHearsBothSignInOutcomes() {
      StringBuilder heard = new StringBuilder();
      DropboxActivityHelper subclass = new DropboxActivityHelper(helper.executor, account -> {}, error -> {}) {
         @Override public void onAccountChanged(boolean isSignedIn) {
            heard.append(isSignedIn).append(' ');
         }
      };
      Robolectric.buildActivity(DropboxActivity.class).setup().get().lifecycle.addObserver(subclass);
      subclass.buttons[0].textView.performClick();
      assertEquals("false true ", heard.toString());
   }

   @Test public void backupUploadsOnlyWhenSignedIn() throws Exception {
      byte[] bytes = document("<group name=\"a\"/>");
      assertEquals("Not signed in to Dropbox", click(1));
      assertEquals(0, store.getRoot().list().length);
      click(0);
      assertEquals("Backed up to Dropbox", click(1));
      assertArrayEquals(bytes, Files.readAllBytes(new File(store.getRoot(), "document.xml").toPath()));
   }

   @Test public void restoreBringsBackBytesOrLeavesDocument() throws Exception {
      click(0);
      byte[] bytes = document("<group name=\"a\"/>");
      assertEquals("Nothing stored as document.xml", click(2));
      assertArrayEquals(bytes, document(null));
      click(1);
      document("<group/>");
      assertEquals("Restored from Dropbox", click(2));
      assertArrayEquals(bytes, document(null));
   }
}
