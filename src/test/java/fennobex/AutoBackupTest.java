/*
 * Robolectric tests of DbAutoBackupActivity2's backup-slot form, which opens as a dialog. Each
 * test starts the activity and drives the form either by item keys such as desc0, path1 and
 * active0 or by finding views through their text. It then checks the activity's backupUris and
 * backupActive arrays, the autoBackup.*.N keys in the default SharedPreferences, persisted URI
 * permissions, toasts, started intents and whether the activity is finishing.
 */
package fennobex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.widget.Switch;

import at.mivania.android.fennobex.R;
import at.mivania.android.fennobex.gui.activity.DbAutoBackupActivity2;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AutoBackupTest {
   static final Uri TREE = Uri.parse("content://docs/tree/home");
   static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
   DbAutoBackupActivity2 a;

   void start() {
      a = Robolectric.buildActivity(DbAutoBackupActivity2.class).setup().get();
   }

   static SharedPreferences prefs() {
      return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
   }

   List<View> buttons(String text) {
      ArrayList<View> out = new ArrayList<>();
      a.form.getView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
      return out;
   }

   /**
    * Idling the main looper makes any work the click posted to the main thread run before the test
    * asserts.
    */
   void press(int which) {
      ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test public void formLoadsSlots() {
      prefs().edit().putString("autoBackup.path.1", TREE.toString()).putBoolean("autoBackup.active.1", true)
            .putString("autoBackup.description.1", "Home").commit();
      start();
      assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
      assertEquals(2, buttons("…").size());
      assertEquals("Home", a.form.findItem("desc1").getValue());
      assertEquals("/tree/home", a.form.findItem("path1").getValue());
      assertEquals(TREE, a.backupUris[1]);
      assertTrue(a.backupActive[1]);
      // slot 0 has nothing stored
      assertNull(a.backupUris[0]);
   }

   /**
    * A stale permission and a leftover slot 1 path exist before OK. Slot 0 gets a place, a
    * description and a switched-on active flag. OK must write slot 0's keys, with isDir true, and
    * remove slot 1's path. It must also leave TREE as the only persisted permission and finish the
    * activity.
    */
   @Test public void okSavesAndReleasesStale() {
      start();
      var r = a.getContentResolver();
      r.takePersistableUriPermission(Uri.parse("content://docs/tree/old"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      prefs().edit().putString("autoBackup.path.1", "x").commit();
      a.backupUris[0] = TREE;
      a.form.findItem("desc0").setValue("Home");
      a.form.findItem("active0").getView().performClick();
      press(AlertDialog.BUTTON_POSITIVE);
      SharedPreferences p = prefs();
      assertEquals(TREE.toString(), p.getString("autoBackup.path.0", null));
      assertTrue(p.getBoolean("autoBackup.active.0", false));
      assertTrue(p.getBoolean("autoBackup.isDir.0", false));
      assertEquals("Home", p.getString("autoBackup.description.0", null));
      // slot 1 has no place: its keys go
      assertFalse(p.contains("autoBackup.path.1"));
      assertEquals(TREE, r.getPersistedUriPermissions().get(0).getUri());
      assertEquals(1, r.getPersistedUriPermissions().size());
      assertTrue(a.isFinishing());
   }

   /**
    * Even with a place chosen in slot 0, the negative button writes no keys, yet it still finishes
    * the activity.
    */
   @Test public void cancelSavesNothing() {
      start();
      a.backupUris[0] = TREE;
      press(AlertDialog.BUTTON_NEGATIVE);
      assertFalse(prefs().contains("autoBackup.path.0"));
      assertTrue(a.isFinishing());
   }

   /**
    * Clicking the switch sets backupActive; delete then clears the slot's URI, its active flag,
    * the switch itself and the description.
    */
   @Test public void switchAndDelete() {
      start();
      a.backupUris[0] = TREE;
      a.form.findItem("desc0").setValue("Home");
      Switch active = (Switch) a.form.findItem("active0").getView();
      active.performClick();
      assertTrue(a.backupActive[0]);
      buttons(a.getString(R.string.delete)).get(0).performClick();
      assertNull(a.backupUris[0]);
      assertFalse(a.backupActive[0]);
      assertFalse(active.isChecked());
      assertEquals("", a.form.findItem("desc0").getValue());
   }

   /**
    * Fakes the provider's answer for the root document of TREE with the given flags, presses the
    * first check button and expects the toast naming the given string.
    */
   void check(int flags, int expected) {
      RoboCursor c = new RoboCursor();
      c.setColumnNames(List.of(Document.COLUMN_FLAGS));
      c.setResults(new Object[][] {{flags}});
      shadowOf(a.getContentResolver()).setCursor(DocumentsContract.buildDocumentUriUsingTree(TREE, "home"), c);
      buttons(a.getString(R.string.check)).get(0).performClick();
      assertEquals(a.getString(expected), ShadowToast.getTextOfLatestToast());
   }

   @Test public void checkTellsWritable() {
      start();
      // An empty slot reports not writable even though the provider would report that documents
      // can be created.
      check(Document.FLAG_DIR_SUPPORTS_CREATE, R.string.backupPlaceNotWritable); // empty slot
      a.backupUris[0] = TREE;
      check(Document.FLAG_DIR_SUPPORTS_CREATE, R.string.backupPlaceWritable);
      check(0, R.string.backupPlaceNotWritable);
   }

   /**
    * The second "…" button picks for slot 1 through ACTION_OPEN_DOCUMENT_TREE; a canceled result
    * leaves the slot empty, while an OK result stores its data URI and shows its path.
    */
   @Test public void pickFillsSlot() {
      start();
      buttons("…").get(1).performClick();
      var picker = shadowOf(a).getNextStartedActivityForResult();
      assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
      shadowOf(a).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
      assertNull(a.backupUris[1]);
      shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TREE));
      assertEquals(TREE, a.backupUris[1]);
      assertEquals("/tree/home", a.form.findItem("path1").getValue());
   }

   /**
    * The grant button requests POST_NOTIFICATIONS; once that permission is granted, a freshly
    * started activity no longer shows the grant row.
    */
   @Test public void notificationRow() {
      start();
      String grant = a.getString(R.string.grantPermissionForNotifications);
      buttons(grant).get(0).performClick();
      assertArrayEquals(new String[] {NOTIFY}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFY);
      start();
      assertTrue(buttons(grant).isEmpty());
   }
}
