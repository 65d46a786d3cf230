package fennobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import at.mivania.android.fennobex.gui.activity.AboutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EntryTreeTest {
   static final String DOC = "<document><item name='top' key='k1'/><group name='b'><item name='x' key='k1'>"
         + "<attribute name='color' value='red'/><attribute name='size' value='2'/></item></group>"
         + "<group name='a'><group name='a1'/></group></document>";

   Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

   TreeView show() throws Exception {
      AppConfig.init(activity);
      FileUtil.writeText(Document.file(activity), DOC);
      TreeView view = new TreeView(activity);
      TaggedHolder tree = new TaggedHolder(view, null, null, 8, false);
      tree.showTree(Document.load(activity));
      view.setTag(tree);
      return view;
   }

   static View row(ViewGroup list, int i) {
      return ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(i)).getChildAt(0);
   }

   static String rows(ViewGroup list) {
      ArrayList<CharSequence> texts = new ArrayList<>();
      for (int i = 0; i < ((ViewGroup) list.getChildAt(0)).getChildCount(); i++) {
         texts.add(((TextView) row(list, i)).getText());
      }
      return texts.toString();
   }

   @Test
   public void treeShowsDocumentAndClickTogglesGroup() throws Exception {
      TreeView view = show();
      assertEquals("[▾ /, ▸ a, ▸ b, top]", rows(view));
      row(view, 1).performClick();
      assertEquals("[▾ /, ▾ a, ▸ a1, ▸ b, top]", rows(view));
      row(view, 3).performClick();
      row(view, 4).performClick();
      assertEquals("[▾ /, ▾ a, ▸ a1, ▾ b, x, top]", rows(view));
      row(view, 1).performClick();
      assertEquals("[▾ /, ▸ a, ▾ b, x, top]", rows(view));
   }

   @Test
   public void stateRoundTrip() throws Exception {
      TreeView view = show();
      row(view, 2).performClick();
      ((LinearLayoutManager) view.getLayoutManager()).scrollToPosition(3);
      ((TaggedHolder) view.getTag()).saveState(activity);

      TreeView again = show();
      ((TaggedHolder) again.getTag()).restoreState(activity);
      assertEquals("[▾ /, ▸ a, ▾ b, x, top]", rows(again));
      assertEquals(3, ((LinearLayoutManager) again.getLayoutManager()).findFirstVisibleItemPosition());
   }

   @Test
   public void missingOrCorruptStateLeavesTree() throws Exception {
      File state = new File(activity.getFilesDir(), "state.json");
      TreeView view = show();
      ((TaggedHolder) view.getTag()).restoreState(activity);
      assertEquals("[▾ /, ▸ a, ▸ b, top]", rows(view));
      FileUtil.writeText(state, "{\"paths\": [\"0.9\", \"0.1\"");
      ((TaggedHolder) view.getTag()).restoreState(activity);
      assertEquals("[▾ /, ▸ a, ▸ b, top]", rows(view));
      FileUtil.writeText(state, "{\"paths\": [\"0.9\", \"0.1\"], \"firstVisibleItemPosition\": 0}");
      ((TaggedHolder) view.getTag()).restoreState(activity);
      assertEquals("[▾ /, ▸ a, ▾ b, x, top]", rows(view));
   }

   @Test
   public void parserAndKeyIndex() throws Exception {
      assertTrue(Document.load(activity).children.isEmpty());
      show();
      RootEntry root = Document.load(activity);
      assertEquals("[a, b, top]", names(root));
      FileEntry a = (FileEntry) root.children.first();
      assertEquals("[a1]", names(a));
      DirItem x = (DirItem) ((FileEntry) root.children.higher(a)).children.first();
      assertEquals("x k1 2", x.getName() + " " + x.key + " " + x.attributes.size());

      KeyIndex index = new KeyIndex();
      TreeMap<String, Object> keys = new TreeMap<>();
      TreeMap<String, Object> names = new TreeMap<>();
      TaggedHolder visitor = new TaggedHolder(keys, names, index, 14, true);
      visitor.visit(x);
      visitor.visit((DirItem) root.children.last());
      assertEquals("{k1=2} {color=1, size=1} {color={red=1}, size={2=1}}", keys + " " + names + " " + index.valuesByName);
   }

   static String names(FileEntry entry) {
      ArrayList<String> names = new ArrayList<>();
      for (TreeItem item : entry.children) {
         names.add(item.getName());
      }
      return names.toString();
   }

   @Test
   public void aboutListsLibrariesAndShowsLicence() {
      AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
      ViewGroup list = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
      assertEquals("[Kotlin Standard Library, AndroidX Annotation]", rows(list));
      row(list, 1).performClick();
      String text = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
      assertTrue(text, text.contains("Android Open Source Project. Apache License 2.0"));
   }
}
