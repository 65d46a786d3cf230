package fennobex;

import java.util.ArrayDeque;

/** The fragments of an activity and the requests they started for a result. */
public final class FragmentHost {
   public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
   public final FragmentStore fragmentStore;

   public FragmentHost(FragmentStore fragmentStore) {
      this.fragmentStore = fragmentStore;
   }
}
