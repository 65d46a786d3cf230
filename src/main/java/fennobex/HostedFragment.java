/*
 * A fragment that takes the result of a request it launched, matched by request code.
 */
package fennobex;

import android.content.Intent;

public interface HostedFragment {
   void onActivityResult(int requestCode, int resultCode, Intent data);
}
