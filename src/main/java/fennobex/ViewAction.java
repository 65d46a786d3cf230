package fennobex;

import android.view.View;

public interface ViewAction {
   /** Moves the pager one page on; true when the action is handled. */
   boolean onPageNext(View view);
}
