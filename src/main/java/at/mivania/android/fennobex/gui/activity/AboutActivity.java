/*
 * Builds the about screen once at creation. It reads the raw licence file line by line, adds each
 * entry to a TaggedHolder, and shows that holder's AboutList as the content view.
 */
package at.mivania.android.fennobex.gui.activity;

import android.os.Bundle;

import at.mivania.android.fennobex.R;

import fennobex.AboutList;
import fennobex.HostActivity;
import fennobex.TaggedHolder;

import java.util.Scanner;

/** Lists the libraries the app ships, from res/raw/licenses.txt ("title|licence text" a line). */
public class AboutActivity extends HostActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.about);
    TaggedHolder holder = new TaggedHolder(this);
    AboutList list = (AboutList) holder.primary;
    try (Scanner in = new Scanner(getResources().openRawResource(R.raw.licenses), "UTF-8")) {
      while (in.hasNextLine()) {
        // Limit 2 splits only at the first bar, so any later bars stay inside the licence text.
        String[] entry = in.nextLine().split("\\|", 2);
        holder.addEntry(entry[0], entry[1]);
      }
    }
    list.notifyDataSetChanged();
    setContentView(list.recyclerView);
  }
}
