package fennobex;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * The file selector's list: it starts in MainActivity's last path (the app's external files folder
 * when none is stored) and stores the folder of each pick as the new last path.
 */
public final class SelectionCallback {
   public final MainActivity activity;
   File folder;

   public SelectionCallback(Context context) {
      activity = (MainActivity) context;
      String lastPath = new ComponentHolder(4, activity).getLastPath();
      folder = lastPath.isEmpty() ? activity.getExternalFilesDir(null) : new File(lastPath);
   }

   /**
    * Lists the folder under title: "." (the folder itself, only forFolder), ".." (its parent), its
    * subfolders, and its files unless forFolder. A subfolder or ".." is listed next; "." or a file
    * goes to onPick.
    */
   void select(String title, boolean forFolder, Consumer<File> onPick) {
      File[] files = folder.listFiles();
      if (files == null) files = new File[0];
      Arrays.sort(files);
      List<File> items = new ArrayList<>();
      if (forFolder) items.add(new File(folder, "."));
      if (folder.getParentFile() != null) items.add(new File(folder, ".."));
      for (File file : files) {
         if (!forFolder || file.isDirectory()) items.add(file);
      }
      String[] names = new String[items.size()];
      for (int i = 0; i < names.length; i++) names[i] = items.get(i).getName();
      new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
         String name = names[which];
         File picked = name.equals(".") ? folder : name.equals("..") ? folder.getParentFile() : items.get(which);
         if (picked.isDirectory() && !name.equals(".")) {
            folder = picked;
            select(title, forFolder, onPick);
         } else {
            new ComponentHolder(4, activity).setLastPath(folder.getPath());
            onPick.accept(picked);
         }
      }).show();
   }
}
