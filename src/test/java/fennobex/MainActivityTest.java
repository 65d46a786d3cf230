/*
 * Robolectric tests that drive MainActivity through its menu and check the document file, the tree
 * rows and the screens it starts. Each test writes DOC to the app's document file before the
 * activity is built, so the new activity loads it. Whether start registers a resolver for OPEN
 * decides the route: with one, open and save go through the system picker and the content resolver
 * at uri; without one, they go through selector dialogs that click answers.
 */
package fennobex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import at.mivania.android.fennobex.R;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   // Entries of equal name are all kept.
   static final String DOC = "<d><item name='A' key='2'/><group name='A'/><item name='A' key='1'/></d>", NEW = "<d><group name='B'/></d>";
   /**
    * The same intent registers the picker in start and removes it again in saf.
    */
   static final Intent OPEN = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
   final File doc = Document.file(getApplication());
   final Uri uri = Uri.parse("content://docs/1");
   MainActivity main;

   /**
    * The file is written before setup because the activity reads it while it is being created;
    * with saf false no picker exists, so the menu uses the selector dialogs.
    */
   void start(boolean saf) throws Exception {
      if (saf) shadowOf(getApplication().getPackageManager()).addResolveInfoForIntent(OPEN, ShadowResolveInfo.newResolveInfo("Docs", "docs"));
      Files.write(doc.toPath(), DOC.getBytes());
      main = Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   /**
    * Joins the titles of the visible tree nodes: with DOC this gives "/AAA", which is the root's
    * "/" and then the three entries named A.
    */
   String rows() {
      String text = "";
      for (TreeNode node : ((TreeAdapter) main.tree.tertiary).visibleNodes) text += node.row.title;
      return text;
   }

   static String read(File file) throws Exception {
      return new String(Files.readAllBytes(file.toPath()));
   }

   /**
    * Returns null when the click starts nothing for a result, which saf checks once the picker is
    * gone.
    */
   IntentForResult pick(int item) {
      shadowOf(main).clickMenuItem(item);
      return shadowOf(main).getNextStartedActivityForResult();
   }

   /**
    * Picks the item of the newest dialog whose label equals name.
    */
   static void click(String name) {
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(name));
   }

   @Test public void showsTreeAndScreens() throws Exception {
      start(false);
      assertEquals("/AAA", rows());
      // Without a document file, a freshly built activity shows only the root.
      doc.delete();
      main = Robolectric.buildActivity(MainActivity.class).setup().get();
      assertEquals("/", rows());
      // Started screens come back newest first.
      for (int item : new int[] {R.string.about, R.string.dropbox, R.string.autoBackup}) shadowOf(main).clickMenuItem(item);
      // Short class names are relative to the app package, hence the leading dot.
      for (String screen : new String[] {"DbAutoBackupActivity2", "DropboxActivity", "AboutActivity"})
         assertEquals(".gui.activity." + screen, shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
   }

   @Test public void saf() throws Exception {
      start(true);
      shadowOf(main).receiveResult(pick(R.string.open).intent, Activity.RESULT_CANCELED, null);
      assertEquals(DOC, read(doc));
      shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(NEW.getBytes()));
      shadowOf(main).receiveResult(pick(R.string.open).intent, Activity.RESULT_OK, new Intent().setData(uri));
      assertEquals(NEW, read(doc));
      assertEquals("/B", rows());
      // Save offers document.xml as the suggested name and writes the current text to the chosen
      // uri.
      IntentForResult save = pick(R.string.save);
      assertEquals("document.xml", save.intent.getStringExtra(Intent.EXTRA_TITLE));
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      shadowOf(main.getContentResolver()).registerOutputStream(uri, out);
      shadowOf(main).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(uri));
      assertEquals(NEW, out.toString());
      // A read that breaks off keeps the document and its tree.
      shadowOf(main.getContentResolver()).registerInputStream(uri, new SequenceInputStream(new ByteArrayInputStream(DOC.getBytes()),
         new InputStream() { @Override public int read() throws IOException { throw new IOException("cut"); } }));
      // The stream yields all of DOC and then throws, and the exception's text is shown as a
      // toast.
      shadowOf(main).receiveResult(pick(R.string.open).intent, Activity.RESULT_OK, new Intent().setData(uri));
      assertEquals("java.io.IOException: cut", ShadowToast.getTextOfLatestToast());
      assertEquals(NEW, read(doc));
      assertEquals("/B", rows());
      // Once no app can handle OPEN, neither menu item starts anything and each one shows the
      // unsupported message.
      shadowOf(main.getPackageManager()).removeResolveInfosForIntent(OPEN, "docs");
      for (int item : new int[] {R.string.open, R.string.save}) {
         assertEquals(null, pick(item));
         assertEquals(main.getString(R.string.safUnsupported), ShadowToast.getTextOfLatestToast());
      }
   }

   @Test public void fileSelector() throws Exception {
      start(false);
      File folder = new File(main.getExternalFilesDir(null), "sub");
      folder.mkdir();
      Files.write(new File(folder, "b.xml").toPath(), NEW.getBytes());
      shadowOf(main).clickMenuItem(R.string.open);
      // Runs queued main-looper work so that the selector dialog exists before click reads the
      // latest one.
      ShadowLooper.idleMainLooper();
      click("sub");
      click("b.xml");
      assertEquals(NEW, read(doc));
      assertEquals("/B", rows());
      // ComponentHolder with 4 reads the folder the selector remembers; after opening b.xml it is
      // sub.
      ComponentHolder lastPath = new ComponentHolder(4, main);
      assertEquals(folder.getPath(), lastPath.getLastPath());
      shadowOf(main).clickMenuItem(R.string.save);
      // ".." moves up to the parent folder and "." saves into the folder shown, as document.xml.
      click("..");
      click(".");
      assertEquals(NEW, read(new File(folder.getParentFile(), "document.xml")));
      assertEquals(main.getString(R.string.savingInProgress), ShadowToast.getTextOfLatestToast());
      assertEquals(folder.getParent(), lastPath.getLastPath());
      lastPath.setLastPath("");
      assertEquals("", lastPath.getLastPath());
   }
}
