package fennobex;

import android.content.Context;

import java.util.List;

/** A component created at app start, after the initializers it depends on. */
public interface StartupInitializer {
   Object create(Context context);

   List<Class<?>> dependencies();
}
