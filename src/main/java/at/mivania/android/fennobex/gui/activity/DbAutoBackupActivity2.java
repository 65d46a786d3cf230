package at.mivania.android.fennobex.gui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fennobex.ComponentHolder;
import fennobex.FormBuilder;
import fennobex.FormDialog;
import fennobex.HostActivity;

/** Settings of the two auto-backup slots, edited in a dialog; the activity ends with it. */
public class DbAutoBackupActivity2 extends HostActivity {
  public FormBuilder form;
  public Uri[] backupUris = new Uri[2];
  public boolean[] backupActive = new boolean[2];

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new FormDialog(this, new ComponentHolder(6, this)).show();
  }

  // A layout holding the text textId; centred is not used here.
  public static RelativeLayout createInfoLayout(int textId, Activity activity, boolean centred) {
    RelativeLayout layout = new RelativeLayout(activity);
    TextView text = new TextView(activity);
    text.setText(textId);
    layout.addView(text, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    return layout;
  }
}
