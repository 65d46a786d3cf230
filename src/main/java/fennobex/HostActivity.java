package fennobex;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class HostActivity extends ComponentActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      AppConfig.init(this);
      super.onCreate(savedInstanceState);
   }

   /** The compat action bar over the platform one, or null when the theme has none. */
   public ActionBar getSupportActionBar() {
      android.app.ActionBar bar = getActionBar();
      return bar == null ? null : new ActionBar(bar);
   }
}
