package fennobex;

import android.content.Context;

/** Describes a load: what it gives. */
public interface TaskOptions {
   Object load(Context context) throws Exception;
}
