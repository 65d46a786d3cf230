package fennobex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import at.mivania.android.fennobex.R;
import at.mivania.android.fennobex.gui.activity.AboutActivity;
import at.mivania.android.fennobex.gui.activity.DbAutoBackupActivity2;
import at.mivania.android.fennobex.gui.activity.DropboxActivity;
import at.mivania.util.util4.storage.LoadGui;
import at.mivania.util.util4.storage.SaveGui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/** The main screen: the document's entry tree, with Open, Save and the other screens in its menu. */
public class MainActivity extends HostActivity implements LoadFragment, SaveFragment {
   TaggedHolder tree;
   LoadGui loadGui;
   SaveGui saveGui;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      TreeView view = new TreeView(this);
      setContentView(view);
      // Only the tree methods are called on this holder; its kind is not read.
      tree = new TaggedHolder(4);
      tree.primary = view;
      // Both register themselves with the lifecycle and set up their launchers at once.
      loadGui = new LoadGui(this, this);
      saveGui = new SaveGui(this, this);
   }

   /** Reads the document on every resume, so a restore from the Dropbox screen shows too. */
   @Override
   protected void onResume() {
      super.onResume();
      onLoaded();
   }

   @Override
   protected void onPause() {
      tree.saveState(this);
      super.onPause();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Each item's id is its title's string id.
      for (int id : new int[] {R.string.open, R.string.save, R.string.autoBackup, R.string.dropbox, R.string.about}) {
         menu.add(Menu.NONE, id, Menu.NONE, id);
      }
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      if (id == R.string.open) {
         loadGui.openFile();
      } else if (id == R.string.save) {
         saveGui.saveFile(getFile().getName());
      } else {
         startActivity(new Intent(this, id == R.string.autoBackup ? DbAutoBackupActivity2.class
            : id == R.string.dropbox ? DropboxActivity.class : AboutActivity.class));
      }
      return true;
   }

   @Override
   public Context getContext() {
      return this;
   }

   /** Shows the document as it is now in its file, keeping the expanded groups. */
   @Override
   public void onLoaded() {
      tree.showTree(Document.load(this));
      tree.restoreState(this);
   }

   @Override
   public File getFile() {
      return Document.file(this);
   }

   /**
    * Copies one stream into the other and closes both; a failure is shown as a toast and gives false.
    * The whole input is read before the output is opened, so a failed read leaves the target as it was.
    */
   static boolean copy(Context context, Callable<InputStream> from, Callable<OutputStream> to) {
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      try (InputStream in = from.call()) {
         byte[] buffer = new byte[8192];
         for (int n; (n = in.read(buffer)) > 0; ) {
            content.write(buffer, 0, n);
         }
         try (OutputStream out = to.call()) {
            content.writeTo(out);
         }
         return true;
      } catch (Exception e) {
         Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
         return false;
      }
   }
}
