package fennobex;

public interface FragmentStore {
   /** The fragment with this id, or null when it is gone. */
   HostedFragment findFragmentByWho(String who);
}
